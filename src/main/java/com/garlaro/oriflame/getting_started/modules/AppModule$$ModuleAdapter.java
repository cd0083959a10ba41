/*
 * Registers AppModule's six providers with a Dagger 1 object graph under string keys. They cover
 * the application Context, Application, a background executor, the step progress service, the
 * notification manager and the app link URL. Unlike the activity adapter, two bindings here depend
 * on others. For those, attach asks the linker for the input bindings, getDependencies reports
 * them for graph checks, and get() resolves them before calling the module. The ForApplication
 * Context key is contributed here and also requested by those two adapters, so the string must
 * match in all three places.
 */
package com.garlaro.oriflame.getting_started.modules;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.garlaro.oriflame.getting_started.services.NotificationService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.net.URL;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * A manager of modules and bindings.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Members-injection keys for the four classes in AppModule's injects list, each "members/" plus
   * the class name.
   */
  private static final String[] INJECTS = { "members/com.garlaro.commons.base.BaseApplication", "members/com.garlaro.oriflame.getting_started.base.BaseAppApplication", "members/com.garlaro.oriflame.getting_started.services.inactivity.Inactivity3DReceiver", "members/com.garlaro.oriflame.getting_started.services.inactivity.Inactivity7DReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public AppModule$$ModuleAdapter() {
    // complete is true here, unlike the activity and fragment adapters. Every binding these
    // providers need, including NotificationService, must therefore resolve within this graph, or
    // validation fails.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, AppModule module) {
    map.contributeProvidesBinding("@com.garlaro.commons.dagger.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.concurrent.ExecutorService", new ProvideBackgroundExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", new ProvideStepsProgressServiceProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.NotificationManager", new ProvideNotificationManagerProvidesAdapter(module));
    // The key joins the AppLink qualifier and the URL type, so only URL injection points annotated
    // with AppLink receive this value.
    map.contributeProvidesBinding("@com.garlaro.oriflame.getting_started.modules.AppLink()/java.net.URL", new ProvideAppLinkProvidesAdapter(module));
  }

  /**
   * A {@code Binding<URL>} used to inject
   * {@link AppModule#provideAppLink()}.
   */
  public static final class ProvideAppLinkProvidesAdapter extends ProvidesBinding<URL> implements Provider<URL> {
    private final AppModule module;

    public ProvideAppLinkProvidesAdapter(AppModule module) {
      super("@com.garlaro.oriflame.getting_started.modules.AppLink()/java.net.URL", true, "com.garlaro.oriflame.getting_started.modules.AppModule", "provideAppLink");
      this.module = module;
      setLibrary(true);
    }

    @Override public URL get() {
      return module.provideAppLink();
    }
  }

  /**
   * A {@code Binding<NotificationManager>} used to inject
   * {@link AppModule#provideNotificationManager(Context)}.
   */
  public static final class ProvideNotificationManagerProvidesAdapter extends ProvidesBinding<NotificationManager> implements Provider<NotificationManager> {
    private final AppModule module;
    /**
     * Set by attach, not by the constructor, so the linker must attach this binding before get()
     * is called.
     */
    private Binding<Context> context;

    public ProvideNotificationManagerProvidesAdapter(AppModule module) {
      super("android.app.NotificationManager", true, "com.garlaro.oriflame.getting_started.modules.AppModule", "provideNotificationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the qualified application Context. AppModule.class names the requiring module in
      // error messages, and the class loader is used to load the key's type.
      context = (Binding<Context>) linker.requestBinding("@com.garlaro.commons.dagger.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the context lets the graph check that it is bound as part of validation.
      getBindings.add(context);
    }

    @Override public NotificationManager get() {
      // Resolves the context first and then calls the module; with the singleton flag this runs
      // once per graph.
      return module.provideNotificationManager(context.get());
    }
  }

  /**
   * A {@code Binding<StepProgressService>} used to inject
   * {@link AppModule#provideStepsProgressService(Context, NotificationService)}.
   */
  public static final class ProvideStepsProgressServiceProvidesAdapter extends ProvidesBinding<StepProgressService> implements Provider<StepProgressService> {
    private final AppModule module;
    private Binding<Context> context;
    /**
     * Also filled by attach; NotificationService has no provider in AppModule, so its binding must
     * come from elsewhere in the graph.
     */
    private Binding<NotificationService> notificationService;

    public ProvideStepsProgressServiceProvidesAdapter(AppModule module) {
      super("com.garlaro.oriflame.getting_started.services.StepProgressService", true, "com.garlaro.oriflame.getting_started.modules.AppModule", "provideStepsProgressService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.garlaro.commons.dagger.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
      // NotificationService is requested by its plain class key, with no qualifier.
      notificationService = (Binding<NotificationService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NotificationService", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      // Both inputs are reported so the graph validates them before this binding is used.
      getBindings.add(notificationService);
    }

    @Override public StepProgressService get() {
      // Arguments follow the module method's parameter order: context first, then notification
      // service.
      return module.provideStepsProgressService(context.get(), notificationService.get());
    }
  }

  /**
   * A {@code Binding<ExecutorService>} used to inject
   * {@link AppModule#provideBackgroundExecutor()}.
   */
  public static final class ProvideBackgroundExecutorProvidesAdapter extends ProvidesBinding<ExecutorService> implements Provider<ExecutorService> {
    private final AppModule module;

    public ProvideBackgroundExecutorProvidesAdapter(AppModule module) {
      super("java.util.concurrent.ExecutorService", true, "com.garlaro.oriflame.getting_started.modules.AppModule", "provideBackgroundExecutor");
      this.module = module;
      setLibrary(true);
    }

    @Override public ExecutorService get() {
      // With the singleton flag one executor is shared by every consumer of this graph.
      return module.provideBackgroundExecutor();
    }
  }

  /**
   * A {@code Binding<Application>} used to inject
   * {@link AppModule#provideApplication()}.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
    private final AppModule module;

    public ProvideApplicationProvidesAdapter(AppModule module) {
      super("android.app.Application", true, "com.garlaro.oriflame.getting_started.modules.AppModule", "provideApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override public Application get() {
      return module.provideApplication();
    }
  }

  /**
   * A {@code Binding<Context>} used to inject
   * {@link AppModule#provideApplicationContext()}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final AppModule module;

    public ProvideApplicationContextProvidesAdapter(AppModule module) {
      // The same key string that the notification manager and step progress adapters request in
      // attach.
      super("@com.garlaro.commons.dagger.ForApplication()/android.content.Context", true, "com.garlaro.oriflame.getting_started.modules.AppModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideApplicationContext();
    }
  }
}
