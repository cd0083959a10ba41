/*
 * Binds the views and click handlers of S4IntroFragment from an inflated layout through
 * ButterKnife. inject looks up each view by id in source, casts it to the type of its field and
 * stores it, then wires three buttons to the click methods of the fragment. reset clears the
 * stored view fields so the fragment stops holding a destroyed view.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class S4IntroFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final S4IntroFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field or
    // method in that error. A view of a different class fails at the cast instead.
    view = finder.findRequiredView(source, R.id.navigation_bar_title, "field 'mNavigationBarTitle'");
    target.mNavigationBarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
    target.mNavigationBarBackground = view;
    view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
    target.mNavigationBar = view;
    view = finder.findRequiredView(source, R.id.page_content, "field 'mPageContent'");
    target.mPageContent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.btn_navigate_to_select_text, "field 'mBtnNavigateToSelectText'");
    target.mBtnNavigateToSelectText = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'backClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls backClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'shareClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.shareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_navigate_to_select, "method 'navigateToSelectClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navigateToSelectClick();
        }
      });
  }

  public static void reset(S4IntroFragment target) {
    // Only the view fields are cleared; the click listeners stay attached to their views.
    target.mNavigationBarTitle = null;
    target.mNavigationBarBackground = null;
    target.mNavigationBar = null;
    target.mPageContent = null;
    target.mBtnNavigateToSelectText = null;
  }
}
