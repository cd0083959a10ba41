/*
 * Wires field injection for ExtOpportunityFlipchartActivity. attach requests a NavService binding
 * and the members binding of BaseAppActivity. getDependencies lists both for graph checking.
 * injectMembers assigns mNavService and then delegates to the parent binding for the inherited
 * fields. get and injectMembers depend on attach having run first, since both binding fields are
 * null until then.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExtOpportunityFlipchartActivity$$InjectAdapter extends Binding<ExtOpportunityFlipchartActivity> implements Provider<ExtOpportunityFlipchartActivity>, MembersInjector<ExtOpportunityFlipchartActivity> {
  private Binding<NavService> mNavService;
  private Binding<BaseAppActivity> supertype;

  public ExtOpportunityFlipchartActivity$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so each call to get returns a freshly
    // constructed activity.
    super("com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity", false, ExtOpportunityFlipchartActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", ExtOpportunityFlipchartActivity.class, getClass().getClassLoader());
    // The members key asks only for the parent's field injection, not for a way to construct a
    // BaseAppActivity.
    supertype = (Binding<BaseAppActivity>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppActivity", ExtOpportunityFlipchartActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are members dependencies because they fill fields; this class has no
    // constructor arguments.
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ExtOpportunityFlipchartActivity get() {
    ExtOpportunityFlipchartActivity result = new ExtOpportunityFlipchartActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExtOpportunityFlipchartActivity object) {
    object.mNavService = mNavService.get();
    // Delegating after setting this class's own field fills any injected fields that
    // BaseAppActivity declares on the same instance.
    supertype.injectMembers(object);
  }

}
