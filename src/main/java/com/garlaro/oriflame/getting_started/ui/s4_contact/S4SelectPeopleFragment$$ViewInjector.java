/*
 * Binds the fragment's view fields and click handlers to views found by id in its inflated layout,
 * and clears those fields again. inject runs against the inflated layout, and each
 * findRequiredView fails with its description if the id is missing. reset drops the view
 * references so the fragment holds none of them afterwards.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.oriflame.getting_started.R;

public class S4SelectPeopleFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final S4SelectPeopleFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.navigation_bar_title, "field 'mNavigationBarTitle'");
    target.mNavigationBarTitle = (TextView)view;
    view = finder.findRequiredView(source, R.id.namebank_category, "field 'mNamebankCategory'");
    target.mNamebankCategory = (TextView)view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = (LoadingLayout)view;
    view = finder.findRequiredView(source, R.id.empty_list_message, "field 'mEmptyListMessage' and method 'toNameBankClick'");
    target.mEmptyListMessage = view;
    // Clicks are debounced, so a quick repeat tap does not call toNameBankClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.toNameBankClick();
        }
      });
    // The back button is looked up only to attach its listener; it has no field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'navBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.navBackClick();
        }
      });
  }

  public static void reset(S4SelectPeopleFragment target) {
    target.mNavigationBarTitle = null;
    target.mNamebankCategory = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mEmptyListMessage = null;
  }
}
