/*
 * Binds SkinCareGuideHolder's nested pager field from its inflated layout and nulls it on reset;
 * the lookup fails if the id is missing.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.viewpager.ViewPagerNestable;

public class SkinCareGuideHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SkinCareGuideHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.skin_care_guide_viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPagerNestable) view;
  }

  public static void reset(SkinCareGuideHolder target) {
    target.mViewPager = null;
  }
}
