/*
 * Wires field injection for ExtOpportunityBrochureActivity. attach asks the linker for a
 * NavService binding and for the members binding of BaseAppActivity. getDependencies reports both
 * so the graph can check them. injectMembers sets mNavService and then hands the same object to
 * the parent binding. attach must run before get or injectMembers, because both binding fields
 * start out null.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExtOpportunityBrochureActivity$$InjectAdapter extends Binding<ExtOpportunityBrochureActivity> implements Provider<ExtOpportunityBrochureActivity>, MembersInjector<ExtOpportunityBrochureActivity> {
  private Binding<NavService> mNavService;
  private Binding<BaseAppActivity> supertype;

  public ExtOpportunityBrochureActivity$$InjectAdapter() {
    // The false flag marks the activity as not a singleton, so every call to get builds a new
    // instance.
    super("com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity", false, ExtOpportunityBrochureActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", ExtOpportunityBrochureActivity.class, getClass().getClassLoader());
    // The members key asks only for the parent class's field injection, not for a way to construct
    // a BaseAppActivity.
    supertype = (Binding<BaseAppActivity>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppActivity", ExtOpportunityBrochureActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members set because they fill fields rather than constructor
    // arguments.
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ExtOpportunityBrochureActivity get() {
    ExtOpportunityBrochureActivity result = new ExtOpportunityBrochureActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExtOpportunityBrochureActivity object) {
    object.mNavService = mNavService.get();
    // Running the parent binding after setting this class's own field also fills any injected
    // fields that BaseAppActivity declares on the same object.
    supertype.injectMembers(object);
  }

}
