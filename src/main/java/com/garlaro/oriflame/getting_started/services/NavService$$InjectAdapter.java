/*
 * Builds NavService by passing the DaggerActivity and FragmentManager bindings to its constructor,
 * then runs BaseNavService's own field injections on the new object. attach must resolve all three
 * bindings before get or injectMembers is called, and getDependencies reports them for graph
 * checks.
 */
package com.garlaro.oriflame.getting_started.services;

import android.support.v4.app.FragmentManager;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.commons.dagger.DaggerActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NavService$$InjectAdapter extends Binding<NavService> implements Provider<NavService>, MembersInjector<NavService> {
  private Binding<DaggerActivity> activity;
  private Binding<FragmentManager> fragmentManager;
  private Binding<BaseNavService> supertype;

  public NavService$$InjectAdapter() {
    // true marks the binding as singleton, matching the @Singleton on NavService, so get's result
    // is reused within the graph.
    super("com.garlaro.oriflame.getting_started.services.NavService", "members/com.garlaro.oriflame.getting_started.services.NavService", true, NavService.class);
  }

  @Override
  public void attach(Linker linker) {
    activity = (Binding<DaggerActivity>)linker.requestBinding("com.garlaro.commons.dagger.DaggerActivity", NavService.class, getClass().getClassLoader());
    fragmentManager = (Binding<FragmentManager>)linker.requestBinding("android.support.v4.app.FragmentManager", NavService.class, getClass().getClassLoader());
    // The members/ key asks only for the superclass's field injections, not for a way to construct
    // it.
    supertype = (Binding<BaseNavService>)linker.requestBinding("members/com.garlaro.commons.base.BaseNavService", NavService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
    getBindings.add(fragmentManager);
    // Constructor arguments go in the get set and the superclass injection goes in the members
    // set, matching how get uses each.
    injectMembersBindings.add(supertype);
  }

  @Override
  public NavService get() {
    NavService result = new NavService(activity.get(), fragmentManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NavService object) {
    supertype.injectMembers(object);
  }

}
