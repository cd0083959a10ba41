/*
 * Binds OrderFragment's view fields and click handlers to views found by id under a given root.
 * inject() looks up each view with findRequiredView, casts it to the field's type where needed,
 * and hooks the back and share buttons to the fragment's methods. reset() clears the four stored
 * view references.
 */
package com.garlaro.oriflame.getting_started.ui.s2_order;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.views.ProgressLinePageIndicator;

public class OrderFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment target, Object source) {
    View view;
    // findRequiredView fails with the given description in its message if the id is absent, so a
    // layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
    target.mNavigationBar = view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpager_indicator, "field 'mPageIndicator'");
    target.mPageIndicator = (ProgressLinePageIndicator) view;
    view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
    target.mNavigationBarBackground = view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'navBackClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls navBackClick() only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.navBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'shareClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.shareClick();
        }
      });
  }

  /**
   * Only the four view fields are cleared; the two buttons were never stored in fields, so there
   * is nothing of theirs to clear.
   */
  public static void reset(com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment target) {
    target.mNavigationBar = null;
    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mNavigationBarBackground = null;
  }
}
