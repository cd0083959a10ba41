/*
 * Looks up the share dialog's layout container and four share buttons in the inflated view and
 * wires each button's click to the matching ShareDialogFragment handler. inject must run before
 * any click can reach the fragment, and reset undoes the field binding when the view is torn down.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class ShareDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment target, Object source) {
    View view;
    // The description string goes into the error raised when the id is missing from the layout, so
    // the failure names the field or method that needed the view.
    view = finder.findRequiredView(source, R.id.layout_russia, "field 'mLayoutRussia'");
    target.mLayoutRussia = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_facebook, "method 'facebookClick'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls the handler once and starts a single share.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.facebookClick();
        }
      });
    // The local view is reused for each button; every listener captures the target, not the view,
    // so reassigning view does not change earlier listeners.
    view = finder.findRequiredView(source, R.id.btn_vkontakte, "method 'vkontakteClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.vkontakteClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_odnoklassniki, "method 'odnoklassnikiClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.odnoklassnikiClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_twitter, "method 'twitterClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.twitterClick();
        }
      });
  }

  /**
   * Only the layout field is cleared, because the buttons were never stored on the fragment; they
   * only received listeners.
   */
  public static void reset(com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment target) {
    target.mLayoutRussia = null;
  }
}
