/*
 * Supplies IntroActivity instances and fills their injected navigation service for the Dagger
 * object graph. attach resolves the BaseNavService binding and the BaseAppActivity members
 * binding, and getDependencies reports both. injectMembers sets mNavService before the superclass
 * binding fills the fields BaseAppActivity declares. attach must run before get or injectMembers
 * is used.
 */
package com.garlaro.oriflame.getting_started.ui.intro;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation which injects the
 * dependencies of the {@link com.garlaro.oriflame.getting_started.ui.intro.IntroActivity}
 * member fields.
 *
 * @see com.garlaro.oriflame.getting_started.ui.intro.IntroActivity
 * @see dagger.internal.Binding
 * @see dagger.MembersInjector
 * @see javax.inject.Provider
 */
public final class IntroActivity$$InjectAdapter extends Binding<IntroActivity>
        implements Provider<IntroActivity>, MembersInjector<IntroActivity> {
    private Binding<BaseNavService> mNavService;
    private Binding<BaseAppActivity> superBinding;

    public IntroActivity$$InjectAdapter() {
        // false marks the binding as not a singleton, so every get call builds a new activity.
        super(
            "com.garlaro.oriflame.getting_started.ui.intro.IntroActivity", 
            "members/com.garlaro.oriflame.getting_started.ui.intro.IntroActivity", 
            false, IntroActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mNavService = (Binding<BaseNavService>)linker.requestBinding("com.garlaro.commons.base.BaseNavService", IntroActivity.class, getClass().getClassLoader());
        // The false, true flags let this superclass members binding link even when BaseAppActivity
        // declares no injected fields of its own.
        superBinding = (Binding<BaseAppActivity>)linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppActivity", IntroActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set only, because the activity is built with its no-argument
        // constructor.
        injectMembersBindings.add(mNavService);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public IntroActivity get() {
        IntroActivity result = new IntroActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(IntroActivity object) {
        object.mNavService = mNavService.get();
        superBinding.injectMembers(object);
    }
}
