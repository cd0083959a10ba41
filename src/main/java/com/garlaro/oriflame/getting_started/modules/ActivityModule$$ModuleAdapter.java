/*
 * Registers ActivityModule's six providers with a Dagger 1 object graph under string keys. Through
 * these the graph hands out the activity, its context, resources, layout inflater, support
 * fragment manager and support action bar. getBindings builds one adapter per provider method.
 * Each adapter holds the module instance and forwards get() to the matching method. No adapter
 * needs another binding, so none overrides attach or getDependencies. The key strings must match
 * the ones injection points request, including the qualifier prefix on the activity Context key.
 */
package com.garlaro.oriflame.getting_started.modules;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;

import com.garlaro.commons.dagger.DaggerActivity;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and bindings.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Members-injection keys, "members/" plus a class name, one for each of the eight classes in the
   * module's injects list; the graph checks that each can be injected from it.
   */
  private static final String[] INJECTS = { "members/com.garlaro.oriflame.getting_started.ui.intro.IntroActivity", "members/com.garlaro.oriflame.getting_started.ui.main.MainActivity", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity", "members/com.garlaro.oriflame.getting_started.ui.main.YouTubeActivity", "members/com.garlaro.oriflame.getting_started.ui.social.FbShareActivity", "members/com.garlaro.oriflame.getting_started.ui.social.VkShareActivity", "members/com.garlaro.oriflame.getting_started.ui.social.OkShareActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public ActivityModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, static injections, overrides false,
    // includes, complete false, library true. complete false lets bindings come from the graph
    // this module is added to, such as the application graph. library true keeps bindings that no
    // injected class uses from being reported.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Receives the live module instance; every adapter captures that same instance, so all six
   * bindings read the same activity.
   */
  @Override public void getBindings(BindingsGroup map, ActivityModule module) {
    // The key carries the ForActivity qualifier, so a plain Context request does not match it;
    // only injection points annotated with ForActivity resolve here.
    map.contributeProvidesBinding("@com.garlaro.commons.dagger.ForActivity()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
    map.contributeProvidesBinding("com.garlaro.commons.dagger.DaggerActivity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvideSupportFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v7.app.ActionBar", new ProvideActionBarProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ActionBar>} used to inject
   * {@link ActivityModule#provideActionBar()}.
   */
  public static final class ProvideActionBarProvidesAdapter extends ProvidesBinding<ActionBar> implements Provider<ActionBar> {
    private final ActivityModule module;

    public ProvideActionBarProvidesAdapter(ActivityModule module) {
      // Arguments: provided key, singleton true so the graph keeps the first result, then module
      // class name and method name used in error messages.
      super("android.support.v7.app.ActionBar", true, "com.garlaro.oriflame.getting_started.modules.ActivityModule", "provideActionBar");
      this.module = module;
      // A library binding may go unused by every injected class without failing graph validation.
      setLibrary(true);
    }

    @Override public ActionBar get() {
      // Forwards straight to the module; with the singleton flag the graph reuses what this first
      // returns.
      return module.provideActionBar();
    }
  }

  /**
   * A {@code Binding<FragmentManager>} used to inject
   * {@link ActivityModule#provideSupportFragmentManager()}.
   */
  public static final class ProvideSupportFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> implements Provider<FragmentManager> {
    private final ActivityModule module;

    public ProvideSupportFragmentManagerProvidesAdapter(ActivityModule module) {
      // The method name string must stay in step with provideSupportFragmentManager as spelled in
      // ActivityModule.
      super("android.support.v4.app.FragmentManager", true, "com.garlaro.oriflame.getting_started.modules.ActivityModule", "provideSupportFragmentManager");
      this.module = module;
      // Same library marking as the other adapters, so an activity that never asks for a fragment
      // manager is not an error.
      setLibrary(true);
    }

    @Override public FragmentManager get() {
      return module.provideSupportFragmentManager();
    }
  }

  /**
   * A {@code Binding<DaggerActivity>} used to inject
   * {@link ActivityModule#provideActivity()}.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<DaggerActivity> implements Provider<DaggerActivity> {
    private final ActivityModule module;

    public ProvideActivityProvidesAdapter(ActivityModule module) {
      // The key is the unqualified DaggerActivity type, distinct from the ForActivity Context key,
      // although both return the same object.
      super("com.garlaro.commons.dagger.DaggerActivity", true, "com.garlaro.oriflame.getting_started.modules.ActivityModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override public DaggerActivity get() {
      return module.provideActivity();
    }
  }

  /**
   * A {@code Binding<LayoutInflater>} used to inject
   * {@link ActivityModule#provideLayoutInflater()}.
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater> implements Provider<LayoutInflater> {
    private final ActivityModule module;

    public ProvideLayoutInflaterProvidesAdapter(ActivityModule module) {
      super("android.view.LayoutInflater", true, "com.garlaro.oriflame.getting_started.modules.ActivityModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override public LayoutInflater get() {
      // No dependencies to resolve first, since the module already holds the activity.
      return module.provideLayoutInflater();
    }
  }

  /**
   * A {@code Binding<Resources>} used to inject
   * {@link ActivityModule#provideResources()}.
   */
  public static final class ProvideResourcesProvidesAdapter extends ProvidesBinding<Resources> implements Provider<Resources> {
    private final ActivityModule module;

    public ProvideResourcesProvidesAdapter(ActivityModule module) {
      super("android.content.res.Resources", true, "com.garlaro.oriflame.getting_started.modules.ActivityModule", "provideResources");
      this.module = module;
      setLibrary(true);
    }

    @Override public Resources get() {
      return module.provideResources();
    }
  }

  /**
   * A {@code Binding<Context>} used to inject
   * {@link ActivityModule#provideActivityContext()}.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final ActivityModule module;

    public ProvideActivityContextProvidesAdapter(ActivityModule module) {
      // Must stay identical to the key contributed in getBindings, or lookups under the
      // ForActivity Context key would not find this adapter.
      super("@com.garlaro.commons.dagger.ForActivity()/android.content.Context", true, "com.garlaro.oriflame.getting_started.modules.ActivityModule", "provideActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideActivityContext();
    }
  }
}
