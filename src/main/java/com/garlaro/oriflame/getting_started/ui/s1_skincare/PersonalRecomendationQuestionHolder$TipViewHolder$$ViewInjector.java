/*
 * Binds the tip row's single text view into mTextView, and reset sets it back to null; the tip row
 * has no click bindings.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class PersonalRecomendationQuestionHolder$TipViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonalRecomendationQuestionHolder.TipViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mTextView'");
    target.mTextView = (TextView) view;
  }

  public static void reset(PersonalRecomendationQuestionHolder.TipViewHolder target) {
    target.mTextView = null;
  }
}
