/*
 * Binds NameBankFragment's views from the inflated layout and wires its back and share buttons.
 * inject looks up each id with findRequiredView, which fails with the quoted field or method
 * description if the view is absent. It casts each view to its field's type and installs debounced
 * listeners that call navBackClick and shareClick. reset clears the five view fields so the
 * fragment stops holding those views; the click listeners stay attached to the views themselves.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class NameBankFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment target, Object source) {
        View view;
        // The third argument only names the target in the error raised when this id is missing
        // from source.
        view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
        target.mNavigationBar = view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
        target.mViewPager = (android.support.v4.view.ViewPager) view;
        view = finder.findRequiredView(source, R.id.viewpager_indicator, "field 'mPageIndicator'");
        target.mPageIndicator = (com.garlaro.oriflame.views.ProgressLinePageIndicator) view;
        view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
        target.mLoadingLayout = (com.belmerex.loadinglayout.LoadingLayout) view;
        view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
        target.mNavigationBarBackground = view;
        // Button views are looked up only to attach listeners; no field keeps them, so reset has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'navBackClick'");
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.navBackClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_share, "method 'shareClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.shareClick();
            }
        });
    }

    public static void reset(com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment target) {
        target.mNavigationBar = null;
        target.mViewPager = null;
        target.mPageIndicator = null;
        target.mLoadingLayout = null;
        target.mNavigationBarBackground = null;
    }
}
