/*
 * Binds one name-bank row: the name text and the edit icon become fields, and a debounced click
 * listener on the row root calls itemClick. reset clears the two fields, while the listener stays
 * on the row view.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class NameBankFragment$NameHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment.NameHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_name, "field 'mName'");
        target.mName = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit'");
        target.mBtnEdit = (android.widget.ImageView) view;
        // The listener sits on item_root, the whole row, so a tap anywhere in the row calls
        // itemClick for the record bound to that holder.
        view = finder.findRequiredView(source, R.id.item_root, "method 'itemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.itemClick();
            }
        });
    }

    public static void reset(com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment.NameHolder target) {
        target.mName = null;
        target.mBtnEdit = null;
    }
}
