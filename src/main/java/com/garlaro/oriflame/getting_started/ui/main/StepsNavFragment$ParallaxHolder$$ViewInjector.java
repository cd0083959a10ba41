/*
 * Binds a ParallaxHolder's number, text, their translated copies and three up controls from source
 * as plain Views, throwing if any of the seven ids is missing; reset nulls all seven.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class StepsNavFragment$ParallaxHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ParallaxHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number, "field 'mNumber'");
    target.mNumber = view;
    view = finder.findRequiredView(source, R.id.number_translated, "field 'mNumberTranslated'");
    target.mNumberTranslated = view;
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = view;
    view = finder.findRequiredView(source, R.id.text_translated, "field 'mTextTranslated'");
    target.mTextTranslated = view;
    // These three ids are also bound by the ReturnToVideoDragHolder injector under other field
    // names, so with the same source root both holders would hold the same views.
    view = finder.findRequiredView(source, R.id.btn_up_arrow, "field 'mBtnUpArrow'");
    target.mBtnUpArrow = view;
    view = finder.findRequiredView(source, R.id.btn_up_arrow2, "field 'mBtnUpArrow2'");
    target.mBtnUpArrow2 = view;
    view = finder.findRequiredView(source, R.id.btn_up, "field 'mBtnUp'");
    target.mBtnUp = view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ParallaxHolder target) {
    target.mNumber = null;
    target.mNumberTranslated = null;
    target.mText = null;
    target.mTextTranslated = null;
    target.mBtnUpArrow = null;
    target.mBtnUpArrow2 = null;
    target.mBtnUp = null;
  }
}
