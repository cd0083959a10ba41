/*
 * Creates MainActivity instances and fills their injected members. attach must run first to
 * resolve the NavService binding and the BaseAppActivity members binding. injectMembers sets
 * navMainService, then passes the object to the supertype binding so fields declared in
 * BaseAppActivity are filled too.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
    private Binding<NavService> navMainService;
    private Binding<BaseAppActivity> supertype;

    public MainActivity$$InjectAdapter() {
        // The first key names MainActivity as a provided type and the second names its members
        // injection; false marks it as not a singleton.
        super("com.garlaro.oriflame.getting_started.ui.main.MainActivity", "members/com.garlaro.oriflame.getting_started.ui.main.MainActivity", false, MainActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        navMainService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", MainActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseAppActivity>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppActivity", MainActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are listed only as members-injection dependencies because get calls the no-argument
        // constructor.
        injectMembersBindings.add(navMainService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MainActivity get() {
        // The activity is built with its no-argument constructor and filled before it is returned.
        MainActivity result = new MainActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MainActivity object) {
        object.navMainService = navMainService.get();
        supertype.injectMembers(object);
    }

}
