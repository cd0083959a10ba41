/*
 * Fills a SectionHolder with the nine views of one step section found under source. These are a
 * checkable number, a dots image, a circular image and progress view, the title and content text,
 * an image tint, and the top and bottom connector lines. Six are cast to their field's class and
 * the last three stay plain Views; reset nulls all nine.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.commons.views.ImageViewCheckable;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.views.CircleImageView;
import com.garlaro.oriflame.views.CircleProgressView;

public class StepsNavFragment$SectionHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.SectionHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number, "field 'mNumber'");
    // Each lookup throws if the id is missing and each cast throws ClassCastException on another
    // class. On failure, fields before the failing id are already set and later ones are not.
    target.mNumber = (android.widget.CheckedTextView) view;
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    target.mDots = (ImageViewCheckable) view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = (CircleProgressView) view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.image_tint, "field 'mImageTint'");
    target.mImageTint = view;
    view = finder.findRequiredView(source, R.id.vert_line_top, "field 'mVertLineTop'");
    target.mVertLineTop = view;
    view = finder.findRequiredView(source, R.id.vert_line_bottom, "field 'mVertLineBottom'");
    target.mVertLineBottom = view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.SectionHolder target) {
    target.mNumber = null;
    target.mDots = null;
    target.mImage = null;
    target.mProgress = null;
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mImageTint = null;
    target.mVertLineTop = null;
    target.mVertLineBottom = null;
  }
}
