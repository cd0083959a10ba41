/*
 * Binds the question page's views onto a PersonalRecomendationQuestionHolder and wires its two
 * navigation buttons to the holder's click methods. inject looks up each view in the source with
 * findRequiredView and casts it to the field's type. It also attaches debouncing click listeners
 * that forward to the holder. reset sets the view fields back to null. inject has to run before
 * the holder reads any of these fields.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class PersonalRecomendationQuestionHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonalRecomendationQuestionHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    // The next button fills a field and also gets a listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.btn_nav_next, "field 'mBtnNavNext' and method 'nextQuestionClick'");
    target.mBtnNavNext = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.nextQuestionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.text_question, "field 'mTextQuestion'");
    target.mTextQuestion = (TextView) view;
    view = finder.findRequiredView(source, R.id.label_question_number, "field 'mQuestionNumber'");
    target.mQuestionNumber = (TextView) view;
    // The previous button is bound only for its click and gets no field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_nav_prev, "method 'prevQuestionClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.prevQuestionClick();
        }
      });
    // The indicator images are listed in the order img_q1 to img_q4, so list index i belongs to
    // the question with ordinal i.
    target.mQuestionIndicatorList = ButterKnife.Finder.listOf((ImageView) finder.findRequiredView(source, R.id.img_q1, "mQuestionIndicatorList"), (ImageView) finder.findRequiredView(source, R.id.img_q2, "mQuestionIndicatorList"), (ImageView) finder.findRequiredView(source, R.id.img_q3, "mQuestionIndicatorList"), (ImageView) finder.findRequiredView(source, R.id.img_q4, "mQuestionIndicatorList"));
  }

  /**
   * Only the five view fields are nulled; the click listeners set in inject stay on their views.
   */
  public static void reset(PersonalRecomendationQuestionHolder target) {
    target.mRecyclerView = null;
    target.mBtnNavNext = null;
    target.mTextQuestion = null;
    target.mQuestionNumber = null;
    target.mQuestionIndicatorList = null;
  }
}
