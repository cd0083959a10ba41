/*
 * Shows a non-cancelable, indeterminate progress dialog while the name bank is being sent, driven
 * by NameBankFragment.Saving events from the event bus. The fragment listens only between onStart
 * and onStop. A SENDING event marks the send as in progress, while READY or FAILED closes the
 * dialog, and FAILED also shows a toast. onResume closes the dialog straight away unless a SENDING
 * event has already arrived.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.garlaro.commons.dagger.DaggerDialogFragment;
import com.garlaro.commons.otto.EventBus;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.modules.FragmentModule;
import com.squareup.otto.Subscribe;

import hugo.weaving.DebugLog;

import java.util.Arrays;
import java.util.List;

public class SendNamebankProgressDialogFragment extends DaggerDialogFragment {

    private boolean mFlgSending = false;

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new FragmentModule(this));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Please wait for few seconds...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);

        return dialog;
    }

    @Override
    public void onStart() {
        // The subscription spans start to stop, so Saving events posted while the fragment is
        // stopped are not received.
        EventBus.register(this);

        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // we can not allow ourself to be shown, in case we are not sending!
        if (!mFlgSending) {
            // Covers the case where the send has not started or has already finished before the
            // dialog resumes, for example when a READY event was missed.
            getDialog().dismiss();
        }
    }

    @Subscribe
    @DebugLog
    public void onSavingStateChanged(NameBankFragment.Saving state) {

        // Any exception thrown while handling an event, such as from getDialog or the toast, is
        // swallowed, so the event has no further effect.
        try {
            switch (state) {
                case SENDING:
                    mFlgSending = true;
                    break;
                case READY:
                    mFlgSending = false;
                    getDialog().dismiss();
                    break;
                case FAILED:
                    Toast.makeText(getActivity(), R.string.send_namebank_failed, Toast.LENGTH_SHORT).show();
                    getDialog().dismiss();
                    break;

            }
        } catch (Exception e) {
            // NOOP
        }

    }
}
