/*
 * Broadcast target of the 7-day inactivity alarm; it posts the matching inactivity notification.
 */
package com.garlaro.oriflame.getting_started.services.inactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.services.NotificationService;

import javax.inject.Inject;

public class Inactivity7DReceiver extends BroadcastReceiver {

    @Inject
    NotificationService mNotificationService;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            BaseAppApplication app = (BaseAppApplication) context.getApplicationContext();
            // The platform constructs receivers, so injection has to happen here before
            // mNotificationService is read, or it would still be null.
            app.inject(this);

            mNotificationService.notificationInactivity(NotificationService.Inactive.DAYS_7);
        } catch (Exception ex) {
            // Any failure, including a non-BaseAppApplication context, is logged rather than
            // crashing the broadcast.
            Crashlytics.logException(ex);
        }
    }
}
