/*
 * Supplies application-wide objects built around one DaggerApplication passed in at construction.
 * The application itself is exposed as Application and as ForApplication Context. The module also
 * provides a single-thread background executor, a StepProgressService, the system
 * NotificationManager and a fixed app link URL. It is a complete module with no addsTo, so
 * activity modules are added onto its graph. Every provider is Singleton, so each value is created
 * once per graph and shared.
 */
package com.garlaro.oriflame.getting_started.modules;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.garlaro.commons.base.BaseApplication;
import com.garlaro.commons.dagger.DaggerApplication;
import com.garlaro.commons.dagger.ForApplication;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.services.NotificationService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.getting_started.services.inactivity.Inactivity3DReceiver;
import com.garlaro.oriflame.getting_started.services.inactivity.Inactivity7DReceiver;

import dagger.Module;
import dagger.Provides;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

/**
 * Module where all {@link DaggerApplication} specific dependencies should be placed
 */
@Module(
        library = true,
        injects = {
                BaseApplication.class,
                BaseAppApplication.class,
                Inactivity3DReceiver.class,
                Inactivity7DReceiver.class
        }
)
public class AppModule
{
    private static final String TAG = AppModule.class.getSimpleName();
    
    // Returned unchanged by both provideApplicationContext and provideApplication.
    private final DaggerApplication application;

    public AppModule(DaggerApplication application)
    {
        this.application = application;
    }

    //ApplicationContext

    @Provides @Singleton @ForApplication
    public Context provideApplicationContext()
    {
        return application;
    }

    //Application

    @Provides @Singleton
    public Application provideApplication()
    {
        return application;
    }

    //Executor

    @Provides @Singleton
    public ExecutorService provideBackgroundExecutor()
    {
        // One worker thread that runs submitted tasks one at a time in submission order; as a
        // singleton it is shared by every user of this graph.
        return Executors.newSingleThreadExecutor();
    }

    
    @Provides @Singleton
    public StepProgressService provideStepsProgressService(@ForApplication Context context, NotificationService notificationService)
    {
        // Both arguments are resolved by the graph: the Context through the ForApplication binding
        // above, the service from whatever binds NotificationService.
        return new StepProgressService(context, notificationService);
    }

    @Provides @Singleton
    public NotificationManager provideNotificationManager(@ForApplication Context context)
    {
        // getSystemService returns Object, so the result is cast to NotificationManager.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @AppLink @Provides @Singleton
    public URL provideAppLink()
    {
        // Starts as null so the method still has a value to return if URL construction fails.
        URL value = null;
        try
        {
            value = new URL("http://app.example/getting_started3/index.html");
        }
        catch (Exception e)
        {
        }
        // Null if the URL constructor threw, since the exception is discarded; injection points
        // for the AppLink URL must allow for null.
        return value;
    }
}
