/*
 * Binds the fragment's views and click handlers to views found in an inflated layout. inject looks
 * up each id in source, stores three views in the target's fields and wires two buttons to its
 * click methods; reset clears the stored fields.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class ExtWelcomeProgramFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the field or method
    // in that failure.
    view = finder.findRequiredView(source, R.id.page_content, "field 'mPageContent'");
    target.mPageContent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
    target.mNavigationBar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
    target.mNavigationBarBackground = view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'navBackClick'");
    // The debouncing listener filters rapid repeat taps, so a quick burst of taps gives a single
    // navBackClick.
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
   * Only the three fields are nulled; the click listeners stay on their views.
   */
  public static void reset(com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment target) {
    target.mPageContent = null;
    target.mNavigationBar = null;
    target.mNavigationBarBackground = null;
  }
}
