/*
 * Binds the views of an inflated S4DetailsFragment layout to the fragment's fields and routes
 * clicks on its buttons to the fragment's handler methods. inject looks up each view by id in
 * source through the finder. It stores the view in the matching field where one exists and
 * attaches a click listener where a handler exists. reset clears the stored fields again, which
 * undoes only the field part of inject.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class S4DetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final S4DetailsFragment target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the description string, such as field
    // 'mNavigationBarTitle', when the id is missing from source, so every id listed here must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.navigation_bar_title, "field 'mNavigationBarTitle'");
    target.mNavigationBarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_above_name, "field 'mTextAboveName'");
    target.mTextAboveName = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_below_name, "field 'mTextBelowName'");
    target.mTextBelowName = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_comments, "field 'mTextComments'");
    target.mTextComments = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_comments_edit, "field 'mTextCommentsEdit'");
    target.mTextCommentsEdit = (EditText) view;
    // This view both fills a field and gets a listener, which is why the description names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.btn_edit_comments, "field 'mBtnEditComments' and method 'editCommentsClick'");
    target.mBtnEditComments = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap runs editCommentsClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.editCommentsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'saveCommentsClick'");
    target.mBtnSave = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.saveCommentsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.footer_nav_layout, "field 'mFooterNavLayout'");
    target.mFooterNavLayout = view;
    // From here on, the four footer buttons only get listeners; the fragment keeps no field for
    // them.
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'navBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.navBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_call, "method 'callClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.callClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_send_sms, "method 'smsClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.smsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_send_email, "method 'emailClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.emailClick();
        }
      });
  }

  /**
   * Clears only the nine fields set by inject. The listeners stay attached to the views, and the
   * listener-only buttons have no field to clear.
   */
  public static void reset(S4DetailsFragment target) {
    target.mNavigationBarTitle = null;
    target.mTextAboveName = null;
    target.mTextName = null;
    target.mTextBelowName = null;
    target.mTextComments = null;
    target.mTextCommentsEdit = null;
    target.mBtnEditComments = null;
    target.mBtnSave = null;
    target.mFooterNavLayout = null;
  }
}
