package com.garlaro.oriflame.getting_started.base;

import com.garlaro.commons.base.BaseActivity;
import com.garlaro.oriflame.getting_started.services.inactivity.InactiveNotificationSchedulerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code MembersInjector} for BaseAppActivity.
 */
public final class BaseAppActivity$$InjectAdapter extends Binding<BaseAppActivity> implements MembersInjector<BaseAppActivity> {
    private Binding<InactiveNotificationSchedulerService> mInactiveNotificationSchedulerService;
    private Binding<BaseActivity> supertype;

    public BaseAppActivity$$InjectAdapter() {
        // The key starts with "members/", so this binding fills the fields of an existing instance
        // instead of creating one.
        super(null, "members/com.garlaro.oriflame.getting_started.base.BaseAppActivity", false, BaseAppActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // The bindings are null until attach() has run. getDependencies() and injectMembers() must
        // only be called after linking.
        mInactiveNotificationSchedulerService = (Binding<InactiveNotificationSchedulerService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.inactivity.InactiveNotificationSchedulerService", BaseAppActivity.class, getClass().getClassLoader());
        // The superclass's members binding is requested too, so BaseActivity's own injected fields
        // are filled along with this class's field.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.garlaro.commons.base.BaseActivity", BaseAppActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are members dependencies. Listing them lets the graph check for cycles.
        injectMembersBindings.add(mInactiveNotificationSchedulerService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying their dependencies.
     */
    @Override public void injectMembers(BaseAppActivity object) {
        // This class's field is set first, then the superclass's fields.
        object.mInactiveNotificationSchedulerService = mInactiveNotificationSchedulerService.get();
        supertype.injectMembers(object);
    }

}
