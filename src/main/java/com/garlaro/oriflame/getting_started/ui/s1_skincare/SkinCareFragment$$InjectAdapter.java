/*
 * Builds and injects SkinCareFragment for Dagger's runtime linker. attach resolves one binding for
 * each injected service and one members binding for BaseAppFragment. getDependencies reports all
 * four so the graph can check them. get and injectMembers then copy each service into the
 * fragment's fields before handing over to the superclass binding. attach must run before get or
 * injectMembers, because until then the binding fields are null.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SkinCareFragment$$InjectAdapter extends Binding<SkinCareFragment>
    implements Provider<SkinCareFragment>, MembersInjector<SkinCareFragment> {
  private Binding<NavService> mNavService;
  private Binding<StepProgressService> mStepProgressService;
  private Binding<DialogService> mDialogService;
  private Binding<BaseAppFragment> supertype;

  public SkinCareFragment$$InjectAdapter() {
    // The first key is the provide key and the second is the members-injection key; false marks
    // this binding as not a singleton.
    super("com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareFragment", "members/com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareFragment", false, SkinCareFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", SkinCareFragment.class, getClass().getClassLoader());
    mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", SkinCareFragment.class, getClass().getClassLoader());
    mDialogService = (Binding<DialogService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", SkinCareFragment.class, getClass().getClassLoader());
    // The members/ key links only BaseAppFragment's field injection, not its construction; the two
    // trailing flags are passed to the linker as given.
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", SkinCareFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for injected fields at
   * run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members-injection set and none into the get set, because the fragment
    // is built with a no-argument constructor.
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(mStepProgressService);
    injectMembersBindings.add(mDialogService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to inject dependencies for methods
   * and constructors at run time.
   */
  @Override
  public SkinCareFragment get() {
    // Construction takes no dependencies, so every service arrives afterwards through
    // injectMembers.
    SkinCareFragment result = new SkinCareFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into members
   * fields at run time.
   */
  @Override
  public void injectMembers(SkinCareFragment object) {
    // Each get() asks the binding linked in attach for an instance, so this throws if attach has
    // not run.
    object.mNavService = mNavService.get();
    object.mStepProgressService = mStepProgressService.get();
    object.mDialogService = mDialogService.get();
    // Superclass fields are injected last, after this class's three services.
    supertype.injectMembers(object);
  }

}
