/*
 * Supplies AppPrefs to the object graph by constructor injection. attach resolves the
 * application-qualified Context binding, getDependencies reports it, and get builds an AppPrefs
 * from it. attach must run before get, or the context binding is still null.
 */
package com.garlaro.oriflame.getting_started.services;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppPrefs$$InjectAdapter extends Binding<AppPrefs> implements Provider<AppPrefs> {
  private Binding<Context> context;

  public AppPrefs$$InjectAdapter() {
    // false marks the binding as not singleton, so each get call creates a fresh AppPrefs.
    super("com.garlaro.oriflame.getting_started.services.AppPrefs", "members/com.garlaro.oriflame.getting_started.services.AppPrefs", false, AppPrefs.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("@com.garlaro.commons.dagger.ForApplication()/android.content.Context", AppPrefs.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public AppPrefs get() {
    AppPrefs result = new AppPrefs(context.get());
    return result;
  }

}
