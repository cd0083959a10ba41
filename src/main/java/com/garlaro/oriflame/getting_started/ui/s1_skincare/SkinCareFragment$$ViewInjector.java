/*
 * Binds SkinCareFragment's view fields and click handlers to a view hierarchy reached through
 * ButterKnife's Finder. inject looks up six views by id, casts each one to its field type, then
 * hooks the back and share buttons to the fragment's methods. reset nulls those six fields again.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.viewpager.ViewPagerNestable;
import com.garlaro.oriflame.views.ProgressLinePageIndicator;

public class SkinCareFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SkinCareFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPagerNestable) view;
    view = finder.findRequiredView(source, R.id.viewpager_indicator, "field 'mPageIndicator'");
    target.mPageIndicator = (ProgressLinePageIndicator) view;
    view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
    target.mNavigationBar = view;
    view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
    target.mNavigationBarBackground = view;
    view = finder.findRequiredView(source, R.id.viewpager_indicator_4_questions, "field 'm4QuestionsTextView'");
    target.m4QuestionsTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'backClick'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap calls backClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'shareClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.shareClick(
          );
        }
      });
  }

  public static void reset(SkinCareFragment target) {
    // Only field references are cleared; the button listeners attached in inject are not removed.
    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mNavigationBar = null;
    target.mNavigationBarBackground = null;
    target.m4QuestionsTextView = null;
    target.tvTitle = null;
  }
}
