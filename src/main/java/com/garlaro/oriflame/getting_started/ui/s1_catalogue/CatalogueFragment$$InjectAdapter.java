/*
 * Supplies CatalogueFragment instances to the Dagger object graph and fills their injected fields.
 * The linker first calls attach, which resolves bindings for the three services and for the
 * injectable members of BaseAppFragment. getDependencies then reports those bindings so the graph
 * can check them. get and injectMembers read the resolved bindings, so attach must run before
 * either of them.
 */
package com.garlaro.oriflame.getting_started.ui.s1_catalogue;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CatalogueFragment$$InjectAdapter extends Binding<CatalogueFragment> implements Provider<CatalogueFragment>, MembersInjector<CatalogueFragment> {
  private Binding<StepProgressService> mStepProgressService;
  private Binding<DialogService> mDialogService;
  private Binding<NavService> mNavService;
  private Binding<BaseAppFragment> supertype;

  public CatalogueFragment$$InjectAdapter() {
    // The first key is used when the fragment is provided through get, and the "members/" key is
    // used when only its fields are injected; false marks the binding as not a singleton, so each
    // get builds a new fragment.
    super("com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment", "members/com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment", false, CatalogueFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", CatalogueFragment.class, getClass().getClassLoader());
    mDialogService = (Binding<DialogService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", CatalogueFragment.class, getClass().getClassLoader());
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", CatalogueFragment.class, getClass().getClassLoader());
    // The superclass is requested by its members key only, since its fields must be filled but no
    // instance of it is ever constructed here.
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", CatalogueFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members set and getBindings is left empty, because the
    // fragment is built with its no-argument constructor and takes every dependency through
    // fields.
    injectMembersBindings.add(mStepProgressService);
    injectMembersBindings.add(mDialogService);
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CatalogueFragment get() {
    CatalogueFragment result = new CatalogueFragment();
    // A fresh fragment has no services until this call fills its fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CatalogueFragment object) {
    object.mStepProgressService = mStepProgressService.get();
    object.mDialogService = mDialogService.get();
    object.mNavService = mNavService.get();
    // The fields declared in this class are set first, then the superclass binding fills the
    // fields declared in BaseAppFragment.
    supertype.injectMembers(object);
  }

}
