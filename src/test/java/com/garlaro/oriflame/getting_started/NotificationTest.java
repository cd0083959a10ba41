/*
 * Checks the app's local notifications and inactivity reminders under Robolectric: the one-time
 * notification after the intro is dismissed, the done notification when the last step completes,
 * and the pair of alarms set on pause and cleared on resume. Each test launches the app through
 * start() itself, so it can seed preferences or records first, and close() tears it down. Time is
 * advanced with ShadowLooper.idleMainLooper, and notifications and alarms are read from the
 * shadows of the system services.
 */
package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.garlaro.oriflame.getting_started.model.Step;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.ui.intro.IntroActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * One day is 86,400,000 ms; kept as a long so sums with elapsedRealtime stay in long
     * arithmetic.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private ActivityController<? extends Activity> mController;

    @After
    public void close() throws Exception {
        AppLauncher.close(mController);
    }

    private FragmentActivity start() {
        mController = AppLauncher.startWithController();
        return (FragmentActivity) mController.get();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    /**
     * Sends one gesture on the view: down at y 600, a move to y 10 after 20 ms, and up at 520 ms,
     * which is a 590 px upward drag.
     */
    private static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 520, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void dismissingTheIntroFirstTimeNotifiesOnceAfter700MsWithTheNativeShare() {
        FragmentActivity home = start();
        dragUp(home.findViewById(R.id.drag_area_1));
        // 600 ms is still short of the 700 ms delay, so nothing may be posted yet; 200 ms more,
        // 800 in all, must produce it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(0, shadowOf(notifications()).size());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Notification intro = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(home.getString(R.string.notificaiton_intro_done_title), title(intro));
        // The notification's content intent must hold a share action.
        assertEquals(Intent.ACTION_SEND, shadowOf(intro.contentIntent).getSavedIntent().getAction());
        notifications().cancelAll();
        // After going back and dragging a second time, a further second passes with no new
        // notification, so the intro notification fires only once.
        home.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dragUp(home.findViewById(R.id.drag_area_1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void finishingTheLastStepNotifiesDoneAndStopsTheReminders() throws Exception {
        // Steps 1, 2 and 4 are stored as done and one contact is saved, so opening step 3 is
        // expected to complete the last step.
        RuntimeEnvironment.getApplication().getSharedPreferences("GETTING_STARTED_PREFS", 0).edit()
                .putBoolean(Step.STEP_1.toString(), true).putBoolean(Step.STEP_2.toString(), true)
                .putBoolean(Step.STEP_4.toString(), true).commit();
        new ContactRecord("Anna", "", "", "", ContactRecord.InterestedIn.BOTH).save();
        FragmentActivity home = start();
        click(home.findViewById(R.id.btn_step3_name_bank));
        waitFor(() -> shadowOf(notifications()).size() == 1);
        assertEquals(home.getString(R.string.notification_done_title), title(shadowOf(notifications()).getAllNotifications().get(0)));
        // Pausing would otherwise set reminders, as the next test shows; after the done
        // notification none may be scheduled. Resuming restores the state close() expects.
        mController.pause();
        assertNull(alarms().peekNextScheduledAlarm());
        mController.resume();
    }

    @Test
    public void leavingTheAppSetsRemindersInThreeAndSevenDaysThatReturningCancelsAndThatNotifyWhenTheyFire() {
        FragmentActivity home = start();
        // Read before pause; the checks allow 1000 ms of slack around it.
        long now = SystemClock.elapsedRealtime();
        mController.pause();
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms().getScheduledAlarms();
        assertEquals(2, set.size());
        // Expected triggers are now plus 259,200,000 ms for three days and now plus 604,800,000 ms
        // for seven.
        assertEquals(now + 3 * DAY_MS, set.get(0).getTriggerAtMs(), 1000);
        assertEquals(now + 7 * DAY_MS, set.get(1).getTriggerAtMs(), 1000);
        mController.resume();
        // Coming back must cancel both alarms.
        assertEquals(0, alarms().getScheduledAlarms().size());
        mController.pause();
        // Firing the earlier alarm must post the inactivity notification with the three-day text
        // and a content intent that opens IntroActivity.
        alarms().fireAlarm(alarms().getScheduledAlarms().get(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Notification reminder = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(home.getString(R.string.notification_inactive_title), title(reminder));
        assertEquals(home.getString(R.string.notification_inactive_3days), reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(IntroActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        mController.resume();
    }
}
