/*
 * Supplies S4SelectPeopleFragment instances and fills their injected fields for the Dagger object
 * graph. The linker first calls attach to resolve one binding per injected field, plus the members
 * binding of BaseAppFragment. getDependencies then reports those bindings, and get and
 * injectMembers read them. attach must therefore run before get or injectMembers, because until
 * then every binding field is null.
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

public final class S4SelectPeopleFragment$$InjectAdapter extends Binding<S4SelectPeopleFragment> implements Provider<S4SelectPeopleFragment>, MembersInjector<S4SelectPeopleFragment> {
  /**
   * Set in attach; each supplies the value copied into the fragment field of the same name.
   */
  private Binding<NavService> mNavService;
  private Binding<ExecutorService> mBackgroundExecutor;
  private Binding<StepProgressService> mStepProgressService;
  /**
   * Fills the fields that BaseAppFragment itself declares; injectMembers delegates to it last.
   */
  private Binding<BaseAppFragment> supertype;

  /**
   * Creates a binding for {@code S4SelectPeopleFragment} and its injected members.
   */
  public S4SelectPeopleFragment$$InjectAdapter() {
    // The first key is used when the whole fragment is requested, the second for members-only
    // injection; false marks it as not a singleton, so each get builds a new fragment.
    super("com.garlaro.oriflame.getting_started.ui.s4_contact.S4SelectPeopleFragment", "members/com.garlaro.oriflame.getting_started.ui.s4_contact.S4SelectPeopleFragment", false, S4SelectPeopleFragment.class);
  }

  /**
   * Links the injected fields.
   */
  @Override public void attach(Linker linker) {
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", S4SelectPeopleFragment.class, getClass().getClassLoader());
    mBackgroundExecutor = (Binding<ExecutorService>) linker.requestBinding("java.util.concurrent.ExecutorService", S4SelectPeopleFragment.class, getClass().getClassLoader());
    mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", S4SelectPeopleFragment.class, getClass().getClassLoader());
    // Requested by its members key, because the superclass is never constructed here, only
    // injected into.
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", S4SelectPeopleFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject the members.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into the get set, because construction uses the
    // no-argument constructor and needs no bindings.
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(mBackgroundExecutor);
    injectMembersBindings.add(mStepProgressService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Obtains an instance of {@code S4SelectPeopleFragment}.
   */
  @Override public S4SelectPeopleFragment get() {
    S4SelectPeopleFragment result = new S4SelectPeopleFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects members into {@code object}.
   */
  @Override public void injectMembers(S4SelectPeopleFragment object) {
    object.mNavService = mNavService.get();
    object.mBackgroundExecutor = mBackgroundExecutor.get();
    object.mStepProgressService = mStepProgressService.get();
    // Superclass fields are filled after the subclass ones, through the BaseAppFragment members
    // binding.
    supertype.injectMembers(object);
  }
}
