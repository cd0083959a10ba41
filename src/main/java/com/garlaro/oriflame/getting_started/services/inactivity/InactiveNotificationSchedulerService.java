/*
 * Arms or clears two one-shot wake-up alarms that broadcast to the 3-day and 7-day inactivity
 * receivers. scheduleNotifications sets both only while StepProgressService reports the steps
 * unfinished, and cancelScheduledNotification removes both. The injected application Context
 * builds each intent and looks up the AlarmManager.
 */
package com.garlaro.oriflame.getting_started.services.inactivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.garlaro.commons.dagger.ForApplication;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

public class InactiveNotificationSchedulerService {

    private static final long DAY_MS = 86400000L;

    @ForApplication
    @Inject
    Context mContext;
    @Inject
    StepProgressService mStepProgressService;

    @DebugLog
    public void scheduleNotifications() {
        // Calling this again replaces both pending alarms, because AlarmManager.set cancels an
        // earlier alarm for an equal PendingIntent, which restarts each countdown.
        if (!mStepProgressService.isCompleted()) {
            schedule(Inactivity3DReceiver.class, 3);
            schedule(Inactivity7DReceiver.class, 7);
        }
    }

    @DebugLog
    public void cancelScheduledNotification() {
        cancel(Inactivity3DReceiver.class);
        cancel(Inactivity7DReceiver.class);
    }

    private void schedule(Class clazz, long days) {
        Intent notificationIntent = new Intent(mContext, clazz);
        // Request code 0 is shared, but the two receiver classes give intents with different
        // components, so each receiver keeps its own PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // For 3 days the offset is 3 × 86400000 = 259200000 ms, and for 7 days it is 604800000 ms.
        long futureInMillis = SystemClock.elapsedRealtime() + (DAY_MS * days);

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    private void cancel(Class clazz) {
        Intent notificationIntent = new Intent(mContext, clazz);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        if (pendingIntent != null) {
            AlarmManager alarmManager =
                    (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }
}
