/*
 * Binds ExtInspirationFragment's view fields and click handlers to views found in its inflated
 * layout. inject looks up each ID through the finder and casts the result to the field's type.
 * reset clears the four view fields but leaves the click listeners on the views.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.views.ProgressCirclePageIndicator;

public class ExtInspirationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExtInspirationFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an ID is missing, so every listed
    // view must exist in the layout.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpager_indicator, "field 'mPageIndicator'");
    target.mPageIndicator = (ProgressCirclePageIndicator) view;
    view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
    target.mNavigationBar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
    target.mNavigationBarBackground = view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'navBackClick'");
    // A DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous click, so a fast double tap runs navBackClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.navBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'shareClick'");
    // Sharing is debounced the same way, so one burst of taps opens a single share dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shareClick();
        }
      });
  }

  public static void reset(ExtInspirationFragment target) {
    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mNavigationBar = null;
    target.mNavigationBarBackground = null;
  }
}
