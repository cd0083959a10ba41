/*
 * Binds one list row's name text, edit icon and root view into an ItemHolder, and routes taps on
 * the root to itemClick; reset clears those three fields. The ItemHolder constructor calls inject
 * against the freshly inflated row.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class S4SelectPeopleFragment$ItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final S4SelectPeopleFragment.ItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'mTextName'");
    target.mTextName = (TextView)view;
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit'");
    target.mBtnEdit = (ImageView)view;
    view = finder.findRequiredView(source, R.id.item_root, "field 'mItemRoot' and method 'itemClick'");
    target.mItemRoot = view;
    // The whole row is the tap target; debouncing keeps a double tap from opening the contact
    // details twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.itemClick();
        }
      });
  }

  public static void reset(S4SelectPeopleFragment.ItemHolder target) {
    target.mTextName = null;
    target.mBtnEdit = null;
    target.mItemRoot = null;
  }
}
