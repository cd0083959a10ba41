/*
 * Hosts the main screen in the main_activity layout and hands the injected NavService to
 * BaseAppActivity through getNavService.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.os.Bundle;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.services.NavService;

import javax.inject.Inject;

public class MainActivity extends BaseAppActivity {

    //region Variables

    @Inject
    NavService navMainService;

    //endregion

    //region Life cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // The container is empty on a first start, but after recreation the fragment manager has
        // put a fragment back there, so toIntro is skipped.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            navMainService.toIntro();
        }
    }

    @Override
    protected BaseNavService getNavService() {
        return navMainService;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    //endregion
}
