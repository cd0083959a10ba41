/*
 * Test helpers that drive the app through Robolectric. They start the launcher, turn each recorded
 * startActivity into a built activity, touch and click views, move the main looper clock forward
 * and poll for conditions. Robolectric does not start the next activity itself; the shadow only
 * records the Intent, so next, playedVideo and startWithController build the target from it. Most
 * helpers idle the looper after acting, so posted and delayed work due in that time has run when
 * they return.
 */
package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlaro.oriflame.getting_started.model.StepSection;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.getting_started.ui.intro.IntroActivity;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does, on Robolectric (the app's host here): the launcher IntroActivity
 * with the real Application, the splash second, then the screen it opens. Writes a picture of that
 * screen to target/screen.png. Run it with {@code mvn test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Starts IntroActivity, lets the splash pass and returns the activity it opened, resumed.
     */
    public static Activity start() {
        // The controller is dropped here, so callers that must destroy the activity use
        // startWithController.
        return startWithController().get();
    }

    /**
     * As {@link #start()}, returning the controller of the opened activity, for recreation.
     */
    public static ActivityController<? extends Activity> startWithController() {
        // setup runs create, start, post-create, resume and making the activity visible.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Moving the looper clock 1.1 s forward lets the splash's delayed work fire. If no
        // activity was started by then, next is null and the lookup of its class throws.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(intro).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(next), next).setup();
    }

    /**
     * Closes the app and lets its background worker finish what it was given: the event bus
     * outlives a test, and no query may outlive the test's database.
     */
    public static void close(ActivityController<? extends Activity> controller) throws InterruptedException {
        // Tearing down in lifecycle order gives the activity its pause, stop and destroy callbacks
        // before the wait starts.
        controller.pause().stop().destroy();
        // Polls at most 100 times, 50 ms apart, so about five seconds. Each round idles the main
        // looper so that results posted back by the worker are delivered.
        for (int i = 0; i < 100 && workerBusy(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static boolean workerBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Matches threads by the pool- prefix that Executors' default thread factory uses. A
            // pool thread parked waiting for work is not RUNNABLE, so an idle pool counts as done.
            if (thread.getName().startsWith("pool-") && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /**
     * Sets up the activity that {@code from} started last and returns it.
     */
    public static Activity next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The activity is built from the same Intent so its extras reach it, then given a second
        // of looper time to settle its first screen.
        Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /**
     * Sets up the activity that {@code from} started last and returns what its video player
     * shows.
     */
    public static String playedVideo(Activity from) {
        Activity player = next(from);
        // Expects the container's first child to be a TextView and returns its text; any other
        // view there makes the cast fail.
        return ((TextView) ((ViewGroup) player.findViewById(R.id.container)).getChildAt(0)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // getComponent is null for an Intent without an explicit component, so only explicit
            // Intents can be resolved here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets pending work run and returns the screen shown in the activity's content container.
     */
    public static Fragment current(FragmentActivity activity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Returns null when the container holds no fragment; the zoom tests check this after
        // closing the zoom.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The section's progress as StepProgressService has recorded it.
     */
    public static int percent(StepSection section) {
        // A new service is made on the test Application for each call, with null as its second
        // argument.
        return new StepProgressService(RuntimeEnvironment.getApplication(), null).getProgressSectionPage(section).getProgressPercent();
    }

    /**
     * Presses the view at fromY, moves to toY 20 ms later and lifts there after releaseMs: a short
     * release makes a fling, a long one a drag.
     */
    public static void swipe(View v, float fromY, float toY, long releaseMs) {
        // All three events share the down time t, so they form one gesture. Their event times put
        // MOVE 20 ms and UP 20 + releaseMs after DOWN, and those times set the release velocity.
        long t = SystemClock.uptimeMillis();
        // x is fixed at 10, so the gesture is vertical only. Coordinates are relative to v.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 + releaseMs, MotionEvent.ACTION_UP, 10, toY, 0));
        // One second of looper time lets animations started by the release finish before the
        // caller reads positions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Taps the view and lets what the tap starts run.
     */
    public static void click(View view) {
        view.performClick();
        // Two seconds of looper time let delayed work posted by the tap run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Lets the main looper and the app's background worker run until the condition holds, for at
     * most five seconds, and fails if it never does.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The real sleep gives background threads time to run; the idle delivers what they posted
        // to the main thread.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A last idle and check after the loop, so a condition reached during the final sleep
        // still passes.
        ShadowLooper.idleMainLooper();
        if (!condition.call()) throw new AssertionError("condition not reached");
    }

    /**
     * Shows the page of the screen's pager (R.id.viewpager) and returns it.
     */
    public static View page(Activity activity, int position) {
        ViewPager pages = activity.findViewById(R.id.viewpager);
        // false jumps to the page without a scroll animation. The idle then lets the adapter
        // create and attach the page.
        pages.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return pageAt(pages, position);
    }

    public static View pageAt(ViewPager pager, int position) {
        // Assumes the adapter is a PagerViewAdapter, and that its page at position is already
        // active.
        return ((PagerViewAdapter) pager.getAdapter()).getActiveItem(position).getRoot();
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the configured screen decides it:
        // 360 by 640 dp at xhdpi (2x) gives 720 by 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void launch() throws Exception {
        File file = screenshot(start(), "screen.png");
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
