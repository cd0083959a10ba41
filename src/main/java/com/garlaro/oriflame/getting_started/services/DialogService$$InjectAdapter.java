/*
 * Creates DialogService with its no-argument constructor, then fills its package-visible
 * mFragmentManager field from the FragmentManager binding. The service can only show dialogs after
 * injectMembers has run. injectMembers can also fill objects created outside the graph.
 */
package com.garlaro.oriflame.getting_started.services;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DialogService$$InjectAdapter extends Binding<DialogService> implements Provider<DialogService>, MembersInjector<DialogService> {
  private Binding<FragmentManager> mFragmentManager;

  public DialogService$$InjectAdapter() {
    super("com.garlaro.oriflame.getting_started.services.DialogService", "members/com.garlaro.oriflame.getting_started.services.DialogService", false, DialogService.class);
  }

  @Override
  public void attach(Linker linker) {
    mFragmentManager = (Binding<FragmentManager>)linker.requestBinding("android.support.v4.app.FragmentManager", DialogService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The FragmentManager is a field dependency, so it goes into the members set, not the get set,
    // and the constructor takes nothing.
    injectMembersBindings.add(mFragmentManager);
  }

  @Override
  public DialogService get() {
    DialogService result = new DialogService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DialogService object) {
    object.mFragmentManager = mFragmentManager.get();
  }

}
