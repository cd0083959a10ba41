/*
 * Connects StepsNavFragment to a Dagger object graph, so the graph can build a fragment and fill
 * its injected fields. attach resolves five bindings from the Linker by string key, and
 * getDependencies reports them. get creates the fragment through its no-argument constructor.
 * injectMembers copies each binding's current value into the fragment's fields, then hands the
 * object to the superclass's own members binding. attach must run before get or injectMembers;
 * until then every binding field is null and injection would throw a NullPointerException.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding to inject the members of {@link StepsNavFragment}, as well as its supertypes.
 */
public final class StepsNavFragment$$InjectAdapter extends Binding<StepsNavFragment> implements javax.inject.Provider<StepsNavFragment>, dagger.MembersInjector<StepsNavFragment> {
    /**
     * Each binding field stays null until attach fills it, and injectMembers reads all five.
     */
    private Binding<com.garlaro.oriflame.getting_started.services.NavService> mNavService;
    private Binding<com.garlaro.oriflame.getting_started.services.StepProgressService> mStepProgressService;
    private Binding<com.garlaro.oriflame.getting_started.services.NotificationService> mNotificationService;
    private Binding<java.net.URL> mAppLink;
    private Binding<com.garlaro.oriflame.getting_started.base.BaseFacebookFragment> supertype;

    public StepsNavFragment$$InjectAdapter() {
        // Passes the provide key, the members key, false so the binding is not a singleton and
        // each get builds a new fragment, and the class that needs it.
        super("com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment", "members/com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment", false, StepsNavFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mNavService = (Binding<com.garlaro.oriflame.getting_started.services.NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", StepsNavFragment.class, getClass().getClassLoader());
        mStepProgressService = (Binding<com.garlaro.oriflame.getting_started.services.StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", StepsNavFragment.class, getClass().getClassLoader());
        mNotificationService = (Binding<com.garlaro.oriflame.getting_started.services.NotificationService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NotificationService", StepsNavFragment.class, getClass().getClassLoader());
        // The key carries the AppLink qualifier, so only a URL bound under that qualifier matches
        // it, not an unqualified URL binding.
        mAppLink = (Binding<java.net.URL>) linker.requestBinding("@com.garlaro.oriflame.getting_started.modules.AppLink()/java.net.URL", StepsNavFragment.class, getClass().getClassLoader());
        // The members/ prefix asks for the superclass's field-injection binding rather than a
        // provider of that type.
        supertype = (Binding<com.garlaro.oriflame.getting_started.base.BaseFacebookFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseFacebookFragment", StepsNavFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally collect dependencies for bindings/providers.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five go into the members-injection set and none into the get set, because the
        // constructor that get uses takes no injected arguments.
        injectMembersBindings.add(mNavService);
        injectMembersBindings.add(mStepProgressService);
        injectMembersBindings.add(mNotificationService);
        injectMembersBindings.add(mAppLink);
        injectMembersBindings.add(supertype);
    }

    @Override
    public StepsNavFragment get() {
        StepsNavFragment result = new StepsNavFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(StepsNavFragment object) {
        object.mNavService = mNavService.get();
        object.mStepProgressService = mStepProgressService.get();
        object.mNotificationService = mNotificationService.get();
        object.mAppLink = mAppLink.get();
        // Runs after this class's own fields are set, so the superclass's fields are filled last.
        supertype.injectMembers(object);
    }

}
