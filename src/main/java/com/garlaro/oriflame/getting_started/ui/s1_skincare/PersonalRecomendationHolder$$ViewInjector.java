/*
 * Connects PersonalRecomendationHolder to its inflated layout: inject fills mChildViewPager from a
 * root view, and reset clears that field again.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.viewpager.SlowViewPagerNestable;

public class PersonalRecomendationHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationHolder target, Object source) {
    View view;
    // findRequiredView fails through the finder rather than returning null, so a layout without
    // this id is caught here; the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.viewpager_no_swipe, "field 'mChildViewPager'");
    // The cast assumes the layout declares this id as a SlowViewPagerNestable; any other view type
    // throws ClassCastException.
    target.mChildViewPager = (SlowViewPagerNestable) view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationHolder target) {
    target.mChildViewPager = null;
  }
}
