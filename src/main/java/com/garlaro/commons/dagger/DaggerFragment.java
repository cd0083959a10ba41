/*
 * Injects the fragment from its activity's graph plus its own modules, before the fragment's own
 * creation runs.
 */
package com.garlaro.commons.dagger;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Fragment injected from its activity's graph plus its own modules.
 */
public abstract class DaggerFragment extends Fragment {

    /**
     * Requires a DaggerActivity host that is already created, since it reads that activity's
     * graph.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DaggerActivity) getActivity()).getObjectGraph().plus(getModules().toArray()).inject(this);
        super.onCreate(savedInstanceState);
    }

    protected abstract List<Object> getModules();
}
