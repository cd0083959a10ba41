/*
 * Binds the introduction holder's text view and routes clicks on the play video button to
 * videoImageClick through a debouncing listener; reset clears only the text field.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class SkinCareIntroductionHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SkinCareIntroductionHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_play_video, "method 'videoImageClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.videoImageClick(
          );
        }
      });
  }

  public static void reset(SkinCareIntroductionHolder target) {
    target.mTextContent = null;
  }
}
