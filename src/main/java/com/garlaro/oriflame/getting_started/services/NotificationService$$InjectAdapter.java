/*
 * Supplies ready-to-use NotificationService objects to the Dagger object graph and fills in their
 * injected fields. attach looks up four bindings by key and keeps them. getDependencies reports
 * those bindings to the graph. get builds an instance with the no-argument constructor and then
 * runs injectMembers, which copies the value of each binding into the matching package-private
 * field. attach has to run before get or injectMembers, because until then the binding fields are
 * null.
 */
package com.garlaro.oriflame.getting_started.services;

import android.app.NotificationManager;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.net.URL;
import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type injection adapter for {@link com.garlaro.oriflame.getting_started.services.NotificationService}. You can use
 * Injector#injectMembers(T) to initialize instances of this type or
 * other injection adapters that have it as a dependency.
 */
public final class NotificationService$$InjectAdapter extends Binding<NotificationService> implements Provider<NotificationService>, MembersInjector<NotificationService> {

  private Binding<Context> mContext;
  private Binding<NotificationManager> mNotificationManager;
  private Binding<AppPrefs> mAppPrefs;
  private Binding<URL> mAppLink;

  public NotificationService$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for a binding that is not a
    // singleton, and the class that requires it.
    super("com.garlaro.oriflame.getting_started.services.NotificationService", "members/com.garlaro.oriflame.getting_started.services.NotificationService", false, NotificationService.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The text before the slash in a key names a qualifier annotation, so this Context and the URL
    // below are kept apart from unqualified bindings of the same type.
    mContext = (Binding<Context>) linker.requestBinding("@com.garlaro.commons.dagger.ForApplication()/android.content.Context", NotificationService.class, getClass().getClassLoader());
    mNotificationManager = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", NotificationService.class, getClass().getClassLoader());
    mAppPrefs = (Binding<AppPrefs>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.AppPrefs", NotificationService.class, getClass().getClassLoader());
    mAppLink = (Binding<URL>) linker.requestBinding("@com.garlaro.oriflame.getting_started.modules.AppLink()/java.net.URL", NotificationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into injectMembersBindings and none go into getBindings, because every
    // dependency is a field and the constructor takes nothing.
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mNotificationManager);
    injectMembersBindings.add(mAppPrefs);
    injectMembersBindings.add(mAppLink);
  }

  @Override
  public NotificationService get() {
    NotificationService result = new NotificationService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationService object) {
    // Each field takes whatever its binding's get returns at the moment of injection.
    object.mContext = mContext.get();
    object.mNotificationManager = mNotificationManager.get();
    object.mAppPrefs = mAppPrefs.get();
    object.mAppLink = mAppLink.get();
  }

}
