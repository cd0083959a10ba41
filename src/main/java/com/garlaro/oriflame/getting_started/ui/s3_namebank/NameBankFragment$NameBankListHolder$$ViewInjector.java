/*
 * Binds the list page's RecyclerView and empty-list message and wires its three buttons to the
 * holder's import-from-contacts, add-manually and send handlers. Every lookup uses
 * findRequiredView, so a layout lacking any of these ids fails when inject runs. reset nulls only
 * the two stored views.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class NameBankFragment$NameBankListHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment.NameBankListHolder target, Object source) {
        View view;
        // source is the holder's own inflated root view, so the ids are searched within the list
        // page's layout rather than the fragment's.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.empty_list_message, "field 'mEmptyListMsg'");
        target.mEmptyListMsg = view;
        view = finder.findRequiredView(source, R.id.btn_from_contacts, "method 'fromContactsClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.fromContactsClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_manually, "method 'manualClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.manualClick();
            }
        });
        // Like the other buttons, the send button's listener is debounced, so a quick second tap
        // does not start a second export.
        view = finder.findRequiredView(source, R.id.btn_send_namebank, "method 'sendNamebankClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.sendNamebankClick();
            }
        });
    }

    public static void reset(com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment.NameBankListHolder target) {
        target.mRecyclerView = null;
        target.mEmptyListMsg = null;
    }
}
