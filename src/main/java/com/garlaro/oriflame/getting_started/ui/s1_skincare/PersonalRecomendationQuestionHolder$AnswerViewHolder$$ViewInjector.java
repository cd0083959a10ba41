/*
 * Binds an answer row's CheckedTextView into mTextAnswer and sends clicks on the row's answer
 * button to itemClicked through a debouncing listener. reset clears only the text field, because
 * the button has no field.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class PersonalRecomendationQuestionHolder$AnswerViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonalRecomendationQuestionHolder.AnswerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_answer, "field 'mTextAnswer'");
    target.mTextAnswer = (CheckedTextView) view;
    view = finder.findRequiredView(source, R.id.btn_answer, "method 'itemClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.itemClicked();
        }
      });
  }

  public static void reset(PersonalRecomendationQuestionHolder.AnswerViewHolder target) {
    target.mTextAnswer = null;
  }
}
