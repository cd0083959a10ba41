/*
 * Binds a ReturnToVideoDragHolder's two up arrows and its up button from source as plain Views,
 * failing if an id is absent, and reset nulls them. The btn_up id is stored in mBtnTextUp, so
 * field and id names differ here.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class StepsNavFragment$ReturnToVideoDragHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ReturnToVideoDragHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_up_arrow, "field 'mUpArrow'");
    target.mUpArrow = view;
    view = finder.findRequiredView(source, R.id.btn_up_arrow2, "field 'mUpArrow2'");
    target.mUpArrow2 = view;
    view = finder.findRequiredView(source, R.id.btn_up, "field 'mBtnTextUp'");
    target.mBtnTextUp = view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ReturnToVideoDragHolder target) {
    target.mUpArrow = null;
    target.mUpArrow2 = null;
    target.mBtnTextUp = null;
  }
}
