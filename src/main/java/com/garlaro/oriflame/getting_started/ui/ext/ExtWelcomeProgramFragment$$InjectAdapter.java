/*
 * Supplies ExtWelcomeProgramFragment instances and fills their injected fields for the Dagger
 * object graph. The linker first calls attach to resolve the bindings for NavService,
 * DialogService and the BaseAppFragment members. getDependencies reports those three so they are
 * linked as well. get and injectMembers then read from them, so attach must run before either is
 * used.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation which injects the
 * dependencies of the {@link com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment}
 * member fields.
 *
 * @see com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment
 * @see dagger.internal.Binding
 * @see dagger.MembersInjector
 * @see javax.inject.Provider
 */
public final class ExtWelcomeProgramFragment$$InjectAdapter extends Binding<ExtWelcomeProgramFragment>
        implements Provider<ExtWelcomeProgramFragment>, MembersInjector<ExtWelcomeProgramFragment> {
    /**
     * Null until attach runs; injectMembers reads all three binding fields.
     */
    private Binding<NavService> mNavService;
    private Binding<DialogService> mDialogService;
    private Binding<BaseAppFragment> superBinding;

    public ExtWelcomeProgramFragment$$InjectAdapter() {
        // The first key provides whole instances and the "members/" key serves member injection
        // only; false marks the binding as not a singleton, so each get call builds a new
        // fragment.
        super(
            "com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment",
            "members/com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment",
            false, ExtWelcomeProgramFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mNavService =
            (Binding<NavService>)linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", ExtWelcomeProgramFragment.class, getClass().getClassLoader());
        mDialogService =
            (Binding<DialogService>)linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", ExtWelcomeProgramFragment.class, getClass().getClassLoader());
        // The false, true flags let this superclass members binding link even when BaseAppFragment
        // declares no injected fields of its own.
        superBinding =
            (Binding<BaseAppFragment>)linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", ExtWelcomeProgramFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // All three go into the members set and none into the get set, because the fragment is
        // built with its no-argument constructor.
        injectMembersBindings.add(mNavService);
        injectMembersBindings.add(mDialogService);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public ExtWelcomeProgramFragment get() {
        ExtWelcomeProgramFragment result = new ExtWelcomeProgramFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ExtWelcomeProgramFragment object) {
        object.mNavService = mNavService.get();
        object.mDialogService = mDialogService.get();
        // The subclass fields are filled first, then the superclass binding fills the fields
        // BaseAppFragment declares on the same object.
        superBinding.injectMembers(object);
    }
}
