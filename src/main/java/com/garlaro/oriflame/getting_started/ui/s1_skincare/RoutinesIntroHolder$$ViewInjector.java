/*
 * Wires the two clickable views of the routines intro layout to handler methods on a
 * RoutinesIntroHolder through debouncing listeners, so a burst of taps runs a handler once.
 * findRequiredView fails if either id is missing from the source. reset has nothing to clear
 * because no view is kept in a field.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class RoutinesIntroHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RoutinesIntroHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlRoutine, "method 'routinesVideo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.routinesVideo();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_start_routines, "method 'startRoutines'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startRoutines();
        }
      });
  }

  public static void reset(RoutinesIntroHolder target) {
  }
}
