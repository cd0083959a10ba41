/*
 * Supplies Dagger with Inactivity7DReceiver objects and sets their NotificationService field.
 * attach resolves that binding through the linker, and getDependencies reports it for members
 * injection. injectMembers reads the resolved binding, so attach must precede it.
 */
package com.garlaro.oriflame.getting_started.services.inactivity;

import com.garlaro.oriflame.getting_started.services.NotificationService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Inactivity7DReceiver$$InjectAdapter extends Binding<Inactivity7DReceiver>
    implements Provider<Inactivity7DReceiver>, MembersInjector<Inactivity7DReceiver> {
  private Binding<NotificationService> mNotificationService;

  public Inactivity7DReceiver$$InjectAdapter() {
    // false keeps the binding unscoped, so get builds a new receiver on every call.
    super("com.garlaro.oriflame.getting_started.services.inactivity.Inactivity7DReceiver", "members/com.garlaro.oriflame.getting_started.services.inactivity.Inactivity7DReceiver", false, Inactivity7DReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    mNotificationService = (Binding<NotificationService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NotificationService", Inactivity7DReceiver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mNotificationService);
  }

  @Override
  public Inactivity7DReceiver get() {
    Inactivity7DReceiver result = new Inactivity7DReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Inactivity7DReceiver object) {
    // Each call asks the binding anew, so the field receives whatever instance that binding's
    // scope provides at that time.
    object.mNotificationService = mNotificationService.get();
  }

}
