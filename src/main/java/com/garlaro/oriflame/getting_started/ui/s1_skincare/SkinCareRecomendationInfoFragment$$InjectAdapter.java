/*
 * Lets the dependency graph create and fill a SkinCareRecomendationInfoFragment. attach asks the
 * linker for the NavService binding and the members binding of BaseAppFragment. getDependencies
 * reports both as members-injection dependencies. injectMembers sets mNavService and then
 * delegates to the superclass binding. get creates a fresh fragment through the no-argument
 * constructor and injects it.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SkinCareRecomendationInfoFragment$$InjectAdapter extends Binding<SkinCareRecomendationInfoFragment> implements Provider<SkinCareRecomendationInfoFragment>, MembersInjector<SkinCareRecomendationInfoFragment> {
  private Binding<NavService> mNavService;
  private Binding<BaseAppFragment> supertype;

  public SkinCareRecomendationInfoFragment$$InjectAdapter() {
    // The first key identifies the provided type and the second the members-injection entry; false
    // marks the binding as not a singleton.
    super("com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareRecomendationInfoFragment", "members/com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareRecomendationInfoFragment", false, SkinCareRecomendationInfoFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get or injectMembers, since both binding fields are null until the
    // linker supplies them here.
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", SkinCareRecomendationInfoFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", SkinCareRecomendationInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SkinCareRecomendationInfoFragment get() {
    SkinCareRecomendationInfoFragment result = new SkinCareRecomendationInfoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SkinCareRecomendationInfoFragment object) {
    object.mNavService = mNavService.get();
    // Superclass members are filled after this class's own field.
    supertype.injectMembers(object);
  }

}
