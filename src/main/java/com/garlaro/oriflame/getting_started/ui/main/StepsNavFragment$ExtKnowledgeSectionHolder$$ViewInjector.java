/*
 * Fills an ExtKnowledgeSectionHolder with the image, title, content text and progress circle found
 * under source, casting each to its field's class; reset nulls all four.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.views.CircleImageView;
import com.garlaro.oriflame.views.CircleProgressView;

public class StepsNavFragment$ExtKnowledgeSectionHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ExtKnowledgeSectionHolder target, Object source) {
    View view;
    // A missing id throws from findRequiredView, and a view whose class differs from the cast
    // throws ClassCastException, so the layout must declare exactly these types.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = (CircleProgressView) view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ExtKnowledgeSectionHolder target) {
    target.mImage = null;
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mProgress = null;
  }
}
