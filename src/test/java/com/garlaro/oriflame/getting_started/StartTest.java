package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.garlaro.oriflame.getting_started.ui.main.MainActivity;
import com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeScreenAfterOneSecond() {
        Activity activity = AppLauncher.start();

        assertTrue(activity instanceof MainActivity);
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof StepsNavFragment);
    }
}
