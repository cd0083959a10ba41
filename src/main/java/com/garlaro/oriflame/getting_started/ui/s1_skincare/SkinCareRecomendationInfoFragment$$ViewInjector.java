/*
 * Wires the recommendation fragment's views from a source view. Three required views are found and
 * cast into the title, text and image fields, and the back button gets a listener that calls
 * backClick. reset clears only those three fields, so the click listener stays on the button.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

@SuppressWarnings("ConstantConditions")
public class SkinCareRecomendationInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SkinCareRecomendationInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.navigation_bar_title, "field 'mNavigationBarTitle'");
    target.mNavigationBarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_content, "field 'mImageContent'");
    target.mImageContent = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'backClick'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls backClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.backClick();
        }
      });
  }

  public static void reset(SkinCareRecomendationInfoFragment target) {
    target.mNavigationBarTitle = null;
    target.mTextContent = null;
    target.mImageContent = null;
  }
}
