/*
 * Supplies OrderFragment instances to Dagger and fills in their injected service fields. attach()
 * resolves one binding per service, plus one for BaseAppFragment's members, from the Linker by
 * key. getDependencies() reports all of them as members-injection dependencies so they can be
 * checked and linked. get() builds a fragment and passes it to injectMembers(), which sets the
 * three services and then lets the supertype binding inject the inherited fields. attach() must
 * run first, because until then the binding fields are null.
 */
package com.garlaro.oriflame.getting_started.ui.s2_order;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a fragment's members.
 */
public final class OrderFragment$$InjectAdapter extends Binding<OrderFragment> implements Provider<OrderFragment>, MembersInjector<OrderFragment> {
  private Binding<NavService> mNavService;
  private Binding<StepProgressService> mStepProgressService;
  private Binding<DialogService> mDialogService;
  private Binding<BaseAppFragment> supertype;

  public OrderFragment$$InjectAdapter() {
    // The first key is for providing instances and the second is for members injection only; false
    // marks the binding as not a singleton, so every get() builds a new fragment.
    super("com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment", "members/com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment", false, OrderFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", OrderFragment.class, getClass().getClassLoader());
    mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", OrderFragment.class, getClass().getClassLoader());
    mDialogService = (Binding<DialogService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", OrderFragment.class, getClass().getClassLoader());
    // The two extra flags let the BaseAppFragment members binding resolve even when that class has
    // no injectable members of its own.
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", OrderFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(mStepProgressService);
    injectMembersBindings.add(mDialogService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OrderFragment get() {
    OrderFragment result = new OrderFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OrderFragment object) {
    object.mNavService = mNavService.get();
    object.mStepProgressService = mStepProgressService.get();
    object.mDialogService = mDialogService.get();
    // Fields declared on this class are set first, and the inherited BaseAppFragment fields are
    // injected afterwards.
    supertype.injectMembers(object);
  }

}
