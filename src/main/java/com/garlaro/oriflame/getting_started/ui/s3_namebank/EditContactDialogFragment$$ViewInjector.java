/*
 * Binds the dialog's views from an inflated layout to the fragment's fields and wires its three
 * buttons to click methods. inject looks up each id with findRequiredView, casts the view to the
 * field's type and, for the delete, cancel and OK buttons, installs a DebouncingOnClickListener
 * that calls the matching fragment method. reset nulls every view field, so the fragment drops its
 * references once the views are gone.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class EditContactDialogFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final EditContactDialogFragment target, Object source) {
    View view;
    // The third argument only names the field or method in the error raised when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deleteClick'");
    target.mBtnDelete = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.deleteClick(
          );
        }
      });
    target.mName = (EditText) finder.findRequiredView(source, R.id.text_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.interested_in, "field 'mInterestedIn'");
    target.mInterestedIn = (Spinner) view;
    view = finder.findRequiredView(source, R.id.comments, "field 'mComments'");
    target.mComments = (EditText) view;
    // Cancel and OK have no field on the fragment, so only their listeners are set.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'cancelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'okClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.okClick(
          );
        }
      });
  }

  public static void reset(EditContactDialogFragment target) {
    target.mTextTitle = null;
    target.mBtnDelete = null;
    target.mName = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mInterestedIn = null;
    target.mComments = null;
  }
}
