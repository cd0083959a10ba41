package com.garlaro.oriflame.getting_started.ui.social;

import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.services.FacebookService;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that injects FacebookService and NavService into FbShareActivity,
 * then the members of its BaseAppActivity supertype.
 */
public final class FbShareActivity$$InjectAdapter extends Binding<FbShareActivity> implements Provider<FbShareActivity>, MembersInjector<FbShareActivity> {

    private Binding<FacebookService> mFacebookService;
    private Binding<NavService> mNavService;
    private Binding<BaseAppActivity> supertype;

    public FbShareActivity$$InjectAdapter() {
        // The first key is used for provisioning and the "members/" key for member injection.
        // false marks the binding as not a singleton.
        super("com.garlaro.oriflame.getting_started.ui.social.FbShareActivity", "members/com.garlaro.oriflame.getting_started.ui.social.FbShareActivity", false, FbShareActivity.class);
    }

    /**
     * Grab references to classes we depend on from the Linker.
     */
    @Override
    public void attach(Linker linker) {
        mFacebookService = (Binding<FacebookService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.FacebookService", FbShareActivity.class, getClass().getClassLoader());
        mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", FbShareActivity.class, getClass().getClassLoader());
        // Only BaseAppActivity's members are requested, not a way to construct it. The fields of
        // the base class are filled through this binding.
        supertype = (Binding<BaseAppActivity>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppActivity", FbShareActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * The constructor takes no arguments, so only the member-injection
     * dependencies are added.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency is a member dependency. None is added to getBindings, because get()
        // calls the no-argument constructor.
        injectMembersBindings.add(mFacebookService);
        injectMembersBindings.add(mNavService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Construct a FbShareActivity and inject its members.
     */
    @Override
    public FbShareActivity get() {
        FbShareActivity result = new FbShareActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Inject the @Inject annotated fields, then the supertype's members.
     */
    @Override
    public void injectMembers(FbShareActivity object) {
        // attach must have run first. Until it does, these bindings are null.
        object.mFacebookService = mFacebookService.get();
        object.mNavService = mNavService.get();
        // The subclass fields are set before the supertype's members are injected.
        supertype.injectMembers(object);
    }
}
