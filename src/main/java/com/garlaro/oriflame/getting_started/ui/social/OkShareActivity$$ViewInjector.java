/*
 * Binds OkShareActivity's views and click handlers with ButterKnife. Three fields are looked up by
 * id, and the back and accept buttons call navBackClick and sendClick. reset clears only the
 * fields.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.oriflame.getting_started.R;

public class OkShareActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OkShareActivity target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, naming the field from the text given here.
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = (LoadingLayout) view;
    view = finder.findRequiredView(source, R.id.textToShare, "field 'mTextToShare'");
    target.mTextToShare = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_post_message, "field 'mPostMessage'");
    target.mPostMessage = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'navBackClick'");
    // DebouncingOnClickListener drops a second click that comes too soon after the first, so one
    // tap cannot trigger the action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_post_accept, "method 'sendClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sendClick();
        }
      });
  }

  /**
   * Listeners stay on the views; only the activity's references are dropped.
   */
  public static void reset(OkShareActivity target) {
    target.mLoadingLayout = null;
    target.mTextToShare = null;
    target.mPostMessage = null;
  }
}
