/*
 * Creates and fills ColorFragment instances for Dagger's object graph. The linker first calls
 * attach, which resolves bindings for the three services and for the members of BaseAppFragment.
 * getDependencies then reports all four as members-injection dependencies. Finally, get or
 * injectMembers copies one instance from each binding into the fragment's fields and hands the
 * object to the superclass binding. attach must run before get or injectMembers, because the
 * binding fields are null until then.
 */
package com.garlaro.oriflame.getting_started.ui.s1_color;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Used for obtain dependency tree (bindings) of {@link ColorFragment}.
 *
 */
public final class ColorFragment$$InjectAdapter extends Binding<ColorFragment> implements Provider<ColorFragment>, MembersInjector<ColorFragment> {
    private Binding<NavService> mNavService;
    private Binding<StepProgressService> mStepProgressService;
    private Binding<DialogService> mDialogService;
    private Binding<BaseAppFragment> supertype;

    public ColorFragment$$InjectAdapter() {
        // The first key is the provider key and the second the members-injection key. false marks
        // the binding as not a singleton, so each get builds a new fragment.
        super("com.garlaro.oriflame.getting_started.ui.s1_color.ColorFragment", "members/com.garlaro.oriflame.getting_started.ui.s1_color.ColorFragment", false, ColorFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", ColorFragment.class, getClass().getClassLoader());
        mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", ColorFragment.class, getClass().getClassLoader());
        mDialogService = (Binding<DialogService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", ColorFragment.class, getClass().getClassLoader());
        // The members/ prefix requests the superclass's field injector rather than a provider, so
        // the @Inject fields of BaseAppFragment are filled as well.
        supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", ColorFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mNavService);
        injectMembersBindings.add(mStepProgressService);
        injectMembersBindings.add(mDialogService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ColorFragment get() {
        // The fragment is built with its no-argument constructor before any field is set, so
        // constructor code cannot see the services.
        ColorFragment result = new ColorFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ColorFragment object) {
        object.mNavService = mNavService.get();
        object.mStepProgressService = mStepProgressService.get();
        object.mDialogService = mDialogService.get();
        // The superclass's members are injected only after this class's own three fields.
        supertype.injectMembers(object);
    }

}
