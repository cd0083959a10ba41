/*
 * Binds the views of a routine step page into a RoutinesItemHolder's fields, casting each one to
 * the field's declared type, and hooks the next and previous buttons to nextRoutine and
 * previousRoutine through debouncing listeners. Every lookup goes through findRequiredView, so a
 * missing id makes inject fail, and the message names the field or method that needed it. reset
 * nulls each stored view field so the holder drops its references to the old view tree.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class RoutinesItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RoutinesItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.navigation_bar_title, "field 'mNavigationBarTitle'");
    target.mNavigationBarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_content, "field 'mImageContent'");
    target.mImageContent = (ImageView) view;
    view = finder.findRequiredView(source, R.id.bottom_buttons, "field 'bottomButtons'");
    target.bottomButtons = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "field 'btnNavBack'");
    target.btnNavBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.label_question_number, "field 'mQuestionNumber'");
    target.mQuestionNumber = (TextView) view;
    // btn_nav_next is both a field and a click target, so this one lookup sets the field and also
    // attaches the listener.
    view = finder.findRequiredView(source, R.id.btn_nav_next, "field 'btnNavNext' and method 'nextRoutine'");
    target.btnNavNext = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.nextRoutine();
        }
      });
    // The previous button only gets a listener and is stored in no field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_nav_prev, "method 'previousRoutine'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.previousRoutine();
        }
      });
    // The list keeps id order, img_q1 to img_q5, so index i holds the indicator for question i +
    // 1.
    target.mQuestionIndicatorList = ButterKnife.Finder.listOf(new ImageView[]{
        (ImageView) finder.findRequiredView(source, R.id.img_q1, "mQuestionIndicatorList"),
        (ImageView) finder.findRequiredView(source, R.id.img_q2, "mQuestionIndicatorList"),
        (ImageView) finder.findRequiredView(source, R.id.img_q3, "mQuestionIndicatorList"),
        (ImageView) finder.findRequiredView(source, R.id.img_q4, "mQuestionIndicatorList"),
        (ImageView) finder.findRequiredView(source, R.id.img_q5, "mQuestionIndicatorList")
    });
  }

  public static void reset(RoutinesItemHolder target) {
    target.mNavigationBarTitle = null;
    target.mTextContent = null;
    target.mImageContent = null;
    target.bottomButtons = null;
    target.btnNavBack = null;
    target.mQuestionNumber = null;
    target.btnNavNext = null;
    target.mQuestionIndicatorList = null;
  }
}
