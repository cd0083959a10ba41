/*
 * Supplies activity-scoped objects taken from one DaggerActivity passed in at construction. The
 * activity is exposed twice, as a ForActivity Context and as DaggerActivity, alongside its
 * resources, layout inflater, support fragment manager and support action bar. The module is added
 * onto the application module's graph and left incomplete, so its injected activities can also
 * receive application bindings. Every provider is Singleton, so within one graph each getter is
 * read once and that value is reused.
 */
package com.garlaro.oriflame.getting_started.modules;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;

import com.garlaro.commons.dagger.DaggerActivity;
import com.garlaro.commons.dagger.ForActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity;
import com.garlaro.oriflame.getting_started.ui.intro.IntroActivity;
import com.garlaro.oriflame.getting_started.ui.main.MainActivity;
import com.garlaro.oriflame.getting_started.ui.main.YouTubeActivity;
import com.garlaro.oriflame.getting_started.ui.social.FbShareActivity;
import com.garlaro.oriflame.getting_started.ui.social.OkShareActivity;
import com.garlaro.oriflame.getting_started.ui.social.VkShareActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module where all {@link DaggerActivity} specific dependencies should be placed
 */
@Module(
        addsTo = AppModule.class,
        library = true,
        complete = false,
        injects = {
                IntroActivity.class,
                MainActivity.class,
                ExtOpportunityBrochureActivity.class,
                ExtOpportunityFlipchartActivity.class,
                YouTubeActivity.class,
                FbShareActivity.class,
                VkShareActivity.class,
                OkShareActivity.class
        }
)
public class ActivityModule
{
    // The only state; every provider reads from it, so one module instance serves exactly one
    // activity.
    private final DaggerActivity activity;

    public ActivityModule(DaggerActivity activity)
    {
        this.activity = activity;
    }

    //Activity

    @Provides @Singleton @ForActivity
    Context provideActivityContext()
    {
        // Same object as provideActivity, exposed under ForActivity to keep it apart from the
        // application Context.
        return activity;
    }

    //Resources

    @Provides @Singleton
    Resources provideResources()
    {
        return activity.getResources();
    }

    //LayoutInflater

    @Provides @Singleton
    LayoutInflater provideLayoutInflater()
    {
        return activity.getLayoutInflater();
    }

    //Activity

    @Provides @Singleton
    DaggerActivity provideActivity()
    {
        return activity;
    }

    //FragmentManager (support)

    @Provides @Singleton
    FragmentManager provideSupportFragmentManager()
    {
        // The support manager, not the framework one, so the activity must be a support-library
        // activity.
        return activity.getSupportFragmentManager();
    }

    @Provides @Singleton
    ActionBar provideActionBar()
    {
        // May be null when the activity has no support action bar; consumers of this binding must
        // allow for that.
        return activity.getSupportActionBar();
    }
}
