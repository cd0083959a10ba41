/*
 * Binds the four text fields of a SectionViewHolder to views inside one inflated section layout,
 * and reset sets them back to null.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class ExtInspirationFragment$SectionViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExtInspirationFragment.SectionViewHolder target, Object source) {
    View view;
    // Each lookup is required, so the section layout must contain all four IDs or inject fails
    // with the quoted field description.
    view = finder.findRequiredView(source, R.id.text_region, "field 'mTextRegion'");
    target.mTextRegion = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_subtitle, "field 'mTextSubtitle'");
    target.mTextSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTextContent'");
    target.mTextContent = (TextView) view;
  }

  /**
   * Only the references are dropped; the views and their text stay as they were.
   */
  public static void reset(ExtInspirationFragment.SectionViewHolder target) {
    target.mTextRegion = null;
    target.mTextTitle = null;
    target.mTextSubtitle = null;
    target.mTextContent = null;
  }
}
