/*
 * Provides and injects S4IntroFragment for a Dagger 1 object graph. The linker first calls attach
 * to look up bindings for the three injected services and for the members of BaseAppFragment. get
 * and injectMembers then read from those bindings, so they can only run after attach has linked
 * them. getDependencies reports every binding as a member-injection dependency and none as a
 * constructor dependency, because the fragment is built with its no-argument constructor.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class S4IntroFragment$$InjectAdapter extends Binding<S4IntroFragment> implements Provider<S4IntroFragment>, MembersInjector<S4IntroFragment> {
    private Binding<NavService> mNavService;
    private Binding<StepProgressService> mStepProgressService;
    private Binding<DialogService> mDialogService;
    private Binding<BaseAppFragment> supertype;

    public S4IntroFragment$$InjectAdapter() {
        // The first key serves requests for the fragment itself, and the members/ key serves
        // member-only injection. The false marks the binding as not a singleton, so each get
        // builds a new fragment.
        super("com.garlaro.oriflame.getting_started.ui.s4_contact.S4IntroFragment", "members/com.garlaro.oriflame.getting_started.ui.s4_contact.S4IntroFragment", false, S4IntroFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        mNavService = (Binding<NavService>)linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", S4IntroFragment.class, getClass().getClassLoader());
        mStepProgressService = (Binding<StepProgressService>)linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", S4IntroFragment.class, getClass().getClassLoader());
        mDialogService = (Binding<DialogService>)linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", S4IntroFragment.class, getClass().getClassLoader());
        // The supertype binding injects the fields declared in BaseAppFragment, which this adapter
        // does not set itself.
        supertype = (Binding<BaseAppFragment>)linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", S4IntroFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies at run time.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mNavService);
        injectMembersBindings.add(mStepProgressService);
        injectMembersBindings.add(mDialogService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance of type {@link S4IntroFragment}.
     */
    @Override
    public S4IntroFragment get() {
        S4IntroFragment result = new S4IntroFragment();
        // Members are injected before the fragment is returned, so callers receive it with its
        // services already set.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code Inject}-annotated fields in the given instance.
     */
    @Override
    public void injectMembers(S4IntroFragment object) {
        object.mNavService = mNavService.get();
        object.mStepProgressService = mStepProgressService.get();
        object.mDialogService = mDialogService.get();
        // Superclass fields are injected last, after the three service fields of this class.
        supertype.injectMembers(object);
    }
}
