/*
 * Shows a splash layout for one second, then opens MainActivity with a custom transition. onResume
 * posts a delayed message to a handler and onPause removes it, so the switch happens only if the
 * activity stays in the foreground for the whole delay. The handler's callback starts
 * MainActivity. The injected BaseNavService is exposed to BaseAppActivity through getNavService.
 */
package com.garlaro.oriflame.getting_started.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.ui.main.MainActivity;

import javax.inject.Inject;

public class IntroActivity extends BaseAppActivity {
    
    /**
     * The message code used both to post and to cancel the delayed navigation; the handler itself
     * does not check it.
     */
    private static final int MSG_NAVIGATE_TO_FIRST_ACTIVITY = 1323;
    private static final Long SCREEN_TIME = 1000L;

    //==============================================================================================
    // Members
    //==============================================================================================

    @Inject BaseNavService mNavService;
    
    //==============================================================================================
    // Accessors
    //==============================================================================================
    
    @Override
    protected BaseNavService getNavService() {
        return mNavService;
    }
    
    //==============================================================================================
    // Life Cycle
    //==============================================================================================

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.intro);
    }
    
    /**
     * The delay starts on every resume. The manifest gives this activity noHistory, so it leaves
     * the back stack once MainActivity opens and Back from there leaves the app.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Delay intro
        handler.sendEmptyMessageDelayed(MSG_NAVIGATE_TO_FIRST_ACTIVITY, SCREEN_TIME);
    }

    @Override
    protected void onPause() {
        // Removing the message before pausing stops MainActivity from opening while this screen is
        // in the background.
        handler.removeMessages(MSG_NAVIGATE_TO_FIRST_ACTIVITY);
        super.onPause();
    }

    //==============================================================================================
    // Helpers
    //==============================================================================================

    private Handler handler = new Handler() {
        // The handler is created with the activity and tied to the looper of the thread that
        // constructs it; any message it receives starts navigation.
        @Override
        public void handleMessage(Message msg) {
            navigateToFirstActivity();
        }
    };

    /**
     * noHistory in the manifest takes this activity off the back stack once MainActivity opens.
     */
    private void navigateToFirstActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Called right after startActivity so the from_top and zoom_out animations apply to that
        // transition.
        overridePendingTransition(R.anim.from_top, R.anim.zoom_out);
    }
}
