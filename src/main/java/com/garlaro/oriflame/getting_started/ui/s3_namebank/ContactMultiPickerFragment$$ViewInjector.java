/*
 * Binds the picker fragment's views from an inflated layout and wires its back and select buttons
 * to the fragment. reset clears the stored view fields. findRequiredView fails when an id is
 * missing, and its description string names the field or method that needed that id.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.oriflame.getting_started.R;

public class ContactMultiPickerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactMultiPickerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btn_select, "field 'mBtnSelect' and method 'selectClick'");
    target.mBtnSelect = (TextView) view;
    // The debouncing listener ignores rapid repeat taps, so selectClick does not queue the save
    // twice from a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectClick();
        }
      });
    // The empty-list message is kept as a plain View, because only its visibility is changed.
    target.mLoadingLayout = (LoadingLayout) finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
    view = finder.findRequiredView(source, R.id.empty_list_message, "field 'mEmptyListMsg'");
    target.mEmptyListMsg = view;
    // The back button is never stored in a field; only its click is bound, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'backClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backClick();
        }
      });
  }

  /**
   * Only the four view fields are cleared here. The click listeners stay attached to their views.
   */
  public static void reset(ContactMultiPickerFragment target) {
    target.mRecyclerView = null;
    target.mBtnSelect = null;
    target.mLoadingLayout = null;
    target.mEmptyListMsg = null;
  }
}
