/*
 * Binds views from the catalogue layout into CatalogueFragment fields and wires its back and share
 * buttons to the fragment's backClick and shareClick methods. inject must run against a view tree
 * that contains every listed id before the fragment touches those fields. reset clears the four
 * view fields again.
 */
package com.garlaro.oriflame.getting_started.ui.s1_catalogue;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.views.ProgressCirclePageIndicator;

public class CatalogueFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field or method
    // that needed the view, for use in that failure.
    view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
    target.mNavigationBar = view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpager_indicator, "field 'mPageIndicator'");
    target.mPageIndicator = (ProgressCirclePageIndicator) view;
    view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
    target.mNavigationBarBackground = view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'backClick'");
    // The debouncing listener drops a click that follows too closely on one it has just accepted,
    // so a quick double tap triggers backClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'shareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0) {
        target.shareClick();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners set in inject stay attached to the
   * button views themselves.
   */
  public static void reset(com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment target) {
    target.mNavigationBar = null;
    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mNavigationBarBackground = null;
  }
}
