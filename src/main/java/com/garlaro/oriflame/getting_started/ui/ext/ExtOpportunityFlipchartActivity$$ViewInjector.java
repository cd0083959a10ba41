/*
 * Binds the pager and its page indicator from the flipchart activity's layout onto its fields, and
 * reset clears them again. findRequiredView fails with the given description when an id is
 * missing, and the casts assume these view types.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.viewpager.ViewPagerNestable;
import com.garlaro.oriflame.views.CirclePageIndicatorFix;

public class ExtOpportunityFlipchartActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExtOpportunityFlipchartActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPagerNestable) view;
    view = finder.findRequiredView(source, R.id.viewpager_indicator, "field 'mViewpagerIndicator'");
    target.mViewpagerIndicator = (CirclePageIndicatorFix) view;
  }

  /**
   * Only the activity's references are cleared; the views are left as they are.
   */
  public static void reset(ExtOpportunityFlipchartActivity target) {
    target.mViewpager = null;
    target.mViewpagerIndicator = null;
  }
}
