/*
 * Binds the holder's text_content view into mTextContent and clears it again, with inject casting
 * the required view found in the source and reset setting the field to null.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class SkinCareOverviewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SkinCareOverviewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = (TextView) view;
  }

  public static void reset(SkinCareOverviewHolder target) {
    target.mTextContent = null;
  }
}
