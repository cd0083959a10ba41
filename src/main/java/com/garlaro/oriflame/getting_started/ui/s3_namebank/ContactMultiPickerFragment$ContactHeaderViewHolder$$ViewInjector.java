/*
 * Binds the header row's single TextView on inject and clears it on reset; findRequiredView fails
 * if R.id.text is not in the row layout.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class ContactMultiPickerFragment$ContactHeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactHeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = (TextView) view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactHeaderViewHolder target) {
    target.mText = null;
  }
}
