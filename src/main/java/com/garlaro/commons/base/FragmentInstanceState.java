/*
 * A headless fragment that maps tags to Fragment.SavedState for BaseActivity. With
 * setRetainInstance(true), the map survives configuration changes in memory. onSaveInstanceState
 * also copies it into a nested Bundle, which onCreate reads back when the fragment is recreated
 * from saved state. Adding under an existing tag replaces the old state.
 */
package com.garlaro.commons.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.SimpleArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentInstanceState extends Fragment {

    private static final String TAG = FragmentInstanceState.class.getSimpleName();
    private static final String STATE_BUNDLE = TAG+"_STATE_BUNDLE";
    /**
     * Package-private. A lookup of an unknown tag returns null.
     */
    SimpleArrayMap<String, Fragment.SavedState> fragmentStates = new SimpleArrayMap<>();

    public void addState(Fragment.SavedState state, String tag) {
        fragmentStates.put(tag, state);
    }

    public Fragment.SavedState retrieveState(String tag) {
        return fragmentStates.get(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its map alive across configuration changes.
        setRetainInstance(true);

        if(savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle(STATE_BUNDLE);

            // Restore fragment states saved in onSaveInstanceState
            if(bundle != null) {
                // Every key in the nested bundle is a tag written by onSaveInstanceState.
                for(String key : bundle.keySet()) {
                    SavedState state = bundle.getParcelable(key);
                    fragmentStates.put(key, state);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has no UI, so it is added by tag without a container.
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();

        // Walks the map by index, copying each tag and state pair into the nested bundle.
        for(int i=0, s=fragmentStates.size();i<s;i++) {
            bundle.putParcelable(fragmentStates.keyAt(i), fragmentStates.valueAt(i));
        }
        outState.putBundle(STATE_BUNDLE, bundle);
    }
}
