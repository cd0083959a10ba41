/*
 * Abstract base for the app's activities. On creation it loads two font files from assets and
 * installs them as the global typeface set. Through the injected scheduler service, it cancels
 * pending notifications while the activity is in front and schedules them again when the activity
 * leaves. The injected field must be filled before onResume runs, because both lifecycle hooks
 * dereference it.
 */
package com.garlaro.oriflame.getting_started.base;

import android.graphics.Typeface;
import android.os.Bundle;

import com.garlaro.commons.base.BaseActivity;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.modules.ActivityModule;
import com.garlaro.oriflame.getting_started.services.inactivity.InactiveNotificationSchedulerService;
import com.garlaro.typefacehelper.TypefaceCollection;
import com.garlaro.typefacehelper.TypefaceHelper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseAppActivity extends BaseActivity {

    @Inject InactiveNotificationSchedulerService mInactiveNotificationSchedulerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Typeface normal = Typeface.createFromAsset(getAssets(), "fonts/OriflameSans-Regular.ttf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/OriflameSans-Bold.ttf");

        // Only two font files are loaded, so the italic styles reuse the regular and bold faces.
        TypefaceCollection oriflameTypeface = new TypefaceCollection.Builder().set(Typeface.NORMAL, normal)
                .set(Typeface.BOLD, bold)
                .set(Typeface.ITALIC, normal)
                .set(Typeface.BOLD_ITALIC, bold)
                .create();
        TypefaceHelper.init(oriflameTypeface);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Pairs with onPause: each return to the foreground cancels what the last pause scheduled.
        mInactiveNotificationSchedulerService.cancelScheduledNotification();
    }

    @Override
    protected void onPause() {
        // Scheduling is done before super.onPause, so it runs while this activity is still
        // resumed.
        mInactiveNotificationSchedulerService.scheduleNotifications();

        super.onPause();
    }

    @Override
    protected List<Object> getModules() {
        // Supplies the activity-level module, alongside the AppModule the application provides.
        return Arrays.<Object>asList(new ActivityModule(this));
    }

    @Override
    protected int getContentFragmentId() {
        return R.id.container;
    }
}
