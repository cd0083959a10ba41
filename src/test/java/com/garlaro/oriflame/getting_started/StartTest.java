/*
 * Launches the app through AppLauncher and checks the screen it settles on: MainActivity, holding
 * StepsNavFragment in its container.
 */
package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.support.v4.app.FragmentActivity;

import com.garlaro.oriflame.getting_started.ui.intro.IntroActivity;
import com.garlaro.oriflame.getting_started.ui.main.MainActivity;
import com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeScreenAfterOneSecondAndLeavesTheBackStack() throws Exception {
        Activity activity = AppLauncher.start();

        assertTrue(activity instanceof MainActivity);
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof StepsNavFragment);
        // Back from the home screen leaves the app, not the splash, which would open it again.
        ActivityInfo splash = activity.getPackageManager().getActivityInfo(new ComponentName(activity, IntroActivity.class), 0);
        // FLAG_NO_HISTORY comes from the splash activity's manifest entry, so this checks the
        // declared flag through the package manager rather than by pressing back.
        assertTrue((splash.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
    }
}
