/*
 * Supplies Dagger with InactiveNotificationSchedulerService objects and fills their two injected
 * fields. The linker calls attach first to resolve the application-qualified Context binding and
 * the StepProgressService binding. getDependencies then reports both as members-injection
 * dependencies so the graph can check them. get and injectMembers read the resolved bindings, so
 * attach must run before either.
 */
package com.garlaro.oriflame.getting_started.services.inactivity;

import android.content.Context;

import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InactiveNotificationSchedulerService$$InjectAdapter extends Binding<InactiveNotificationSchedulerService>
    implements Provider<InactiveNotificationSchedulerService>, MembersInjector<InactiveNotificationSchedulerService> {
  private Binding<Context> mContext;
  private Binding<StepProgressService> mStepProgressService;

  public InactiveNotificationSchedulerService$$InjectAdapter() {
    // The provide key and the members key both name the class, and false marks the binding
    // unscoped, so every get call builds a new scheduler.
    super("com.garlaro.oriflame.getting_started.services.inactivity.InactiveNotificationSchedulerService", "members/com.garlaro.oriflame.getting_started.services.inactivity.InactiveNotificationSchedulerService", false, InactiveNotificationSchedulerService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so only a Context bound under that qualifier
    // satisfies it; an unqualified Context binding does not match.
    mContext = (Binding<Context>) linker.requestBinding("@com.garlaro.commons.dagger.ForApplication()/android.content.Context", InactiveNotificationSchedulerService.class, getClass().getClassLoader());
    mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", InactiveNotificationSchedulerService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mStepProgressService);
  }

  @Override
  public InactiveNotificationSchedulerService get() {
    InactiveNotificationSchedulerService result = new InactiveNotificationSchedulerService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InactiveNotificationSchedulerService object) {
    object.mContext = mContext.get();
    object.mStepProgressService = mStepProgressService.get();
  }

}
