/*
 * Wires the intro layout's start button to PersonalRecomendationIntroHolder.startTestClick; inject
 * requires the button to exist, and reset has no fields to clear.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class PersonalRecomendationIntroHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationIntroHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_start_test, "method 'startTestClick'");
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not advance
    // two pages.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.startTestClick();
        }
      });
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationIntroHolder target) {
  }
}
