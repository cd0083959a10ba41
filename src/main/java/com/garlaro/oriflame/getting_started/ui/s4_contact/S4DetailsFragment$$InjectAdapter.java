/*
 * Supplies S4DetailsFragment instances to the dependency graph and fills their injected fields.
 * attach resolves one binding per injected field, plus a members binding for BaseAppFragment.
 * getDependencies reports these bindings to the linker, and get or injectMembers then reads from
 * them. attach must therefore run before get or injectMembers, since until then the binding fields
 * are null.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class S4DetailsFragment$$InjectAdapter extends Binding<S4DetailsFragment> implements Provider<S4DetailsFragment>, MembersInjector<S4DetailsFragment> {
  private Binding<NavService> mNavService;
  private Binding<StepProgressService> mStepProgressService;
  private Binding<ExecutorService> mBackgroundExecutor;
  private Binding<BaseAppFragment> supertype;

  public S4DetailsFragment$$InjectAdapter() {
    // The first key is used to provide a new fragment and the members/ key to inject an existing
    // one. The false flag marks the binding as not a singleton, so each get call builds a new
    // fragment.
    super("com.garlaro.oriflame.getting_started.ui.s4_contact.S4DetailsFragment", "members/com.garlaro.oriflame.getting_started.ui.s4_contact.S4DetailsFragment", false, S4DetailsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", S4DetailsFragment.class, getClass().getClassLoader());
    mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", S4DetailsFragment.class, getClass().getClassLoader());
    mBackgroundExecutor = (Binding<ExecutorService>) linker.requestBinding("java.util.concurrent.ExecutorService", S4DetailsFragment.class, getClass().getClassLoader());
    // Requests the superclass's members binding so that BaseAppFragment's own injected fields get
    // filled too. Only field injection is needed here, not a way to construct a BaseAppFragment,
    // hence the members/ key.
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", S4DetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into the get set, because the fragment
    // is built with its no-argument constructor and receives nothing through it.
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(mStepProgressService);
    injectMembersBindings.add(mBackgroundExecutor);
    injectMembersBindings.add(supertype);
  }

  @Override
  public S4DetailsFragment get() {
    S4DetailsFragment result = new S4DetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(S4DetailsFragment object) {
    object.mNavService = mNavService.get();
    object.mStepProgressService = mStepProgressService.get();
    object.mBackgroundExecutor = mBackgroundExecutor.get();
    // Superclass fields are filled last, through the BaseAppFragment members binding requested in
    // attach.
    supertype.injectMembers(object);
  }

}
