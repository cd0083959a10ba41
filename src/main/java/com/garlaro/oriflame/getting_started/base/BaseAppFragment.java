/*
 * Gives the app's fragments the module list that their base class asks for, made of a single
 * FragmentModule tied to this fragment.
 */
package com.garlaro.oriflame.getting_started.base;

import com.garlaro.commons.base.BaseFragment;
import com.garlaro.oriflame.getting_started.modules.FragmentModule;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the app's screens: injected from the activity graph plus a {@link FragmentModule}.
 */
public abstract class BaseAppFragment extends BaseFragment {

    @Override
    protected List<Object> getModules() {
        // A new list and a new module are built on each call, with this fragment passed into the
        // module.
        return Arrays.<Object>asList(new FragmentModule(this));
    }
}
