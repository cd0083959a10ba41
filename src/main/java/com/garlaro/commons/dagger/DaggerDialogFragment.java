package com.garlaro.commons.dagger;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.List;

/**
 * Dialog fragment injected from its activity's graph plus its own modules, before its dialog is
 * created.
 */
public abstract class DaggerDialogFragment extends DialogFragment {

    /**
     * Extends the host activity's graph with this fragment's modules and injects into it before
     * super.onCreate. The host must be a DaggerActivity whose onCreate has already run, or the
     * cast or the graph lookup fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DaggerActivity) getActivity()).getObjectGraph().plus(getModules().toArray()).inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * May return an empty list, which injects from the activity's graph alone.
     */
    protected abstract List<Object> getModules();
}
