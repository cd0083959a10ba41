/*
 * Binds a contact row's name label and checkbox and sends debounced clicks on the row's root view
 * to onItemClick; reset clears the two view fields but leaves the listener in place.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class ContactMultiPickerFragment$ContactViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'");
    target.mCheckbox = (CheckBox) view;
    // The listener sits on item_root rather than on the checkbox, and the holder keeps no field
    // for that root view.
    view = finder.findRequiredView(source, R.id.item_root, "method 'onItemClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onItemClick();
        }
      });
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.ContactViewHolder target) {
    target.mName = null;
    target.mCheckbox = null;
  }
}
