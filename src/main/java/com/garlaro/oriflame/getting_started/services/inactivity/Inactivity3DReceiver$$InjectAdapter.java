/*
 * Supplies Dagger with Inactivity3DReceiver objects and fills their NotificationService field.
 * attach resolves that binding from the linker, and getDependencies reports it as a
 * members-injection dependency. injectMembers then reads it, so attach has to run first.
 */
package com.garlaro.oriflame.getting_started.services.inactivity;

import com.garlaro.oriflame.getting_started.services.NotificationService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Inactivity3DReceiver$$InjectAdapter extends Binding<Inactivity3DReceiver>
    implements Provider<Inactivity3DReceiver>, MembersInjector<Inactivity3DReceiver> {
  private Binding<NotificationService> mNotificationService;

  public Inactivity3DReceiver$$InjectAdapter() {
    // false marks the binding unscoped, so each get call constructs a fresh receiver.
    super("com.garlaro.oriflame.getting_started.services.inactivity.Inactivity3DReceiver", "members/com.garlaro.oriflame.getting_started.services.inactivity.Inactivity3DReceiver", false, Inactivity3DReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    mNotificationService = (Binding<NotificationService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NotificationService", Inactivity3DReceiver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mNotificationService);
  }

  @Override
  public Inactivity3DReceiver get() {
    Inactivity3DReceiver result = new Inactivity3DReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Inactivity3DReceiver object) {
    // The binding is asked again on every call, so the field gets whatever instance that binding's
    // scope yields at that moment.
    object.mNotificationService = mNotificationService.get();
  }

}
