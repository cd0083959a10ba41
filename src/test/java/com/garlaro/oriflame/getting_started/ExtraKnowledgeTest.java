/*
 * Robolectric tests for the screens behind the extra knowledge entries, each starting from a
 * freshly launched app. Entries that open fragments are checked inside the home activity through
 * its fragment manager. The brochure and the flipchart open their own activities, which
 * AppLauncher.next builds from the recorded Intent.
 */
package com.garlaro.oriflame.getting_started;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ScrollView;

import com.garlaro.oriflame.getting_started.ui.main.ImageZoomFragment;
import com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment;
import com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.current;
import static com.garlaro.oriflame.getting_started.AppLauncher.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The extra knowledge screens, opened from the home screen's panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraKnowledgeTest {

    private FragmentActivity mActivity;

    @Before
    public void start() {
        mActivity = (FragmentActivity) AppLauncher.start();
    }

    private boolean shareDialogShown() {
        // Finds the dialog by tag; the instanceof check also makes a missing fragment count as not
        // shown.
        return mActivity.getSupportFragmentManager().findFragmentByTag("TAG_SHARE_CONTENT") instanceof ShareDialogFragment;
    }

    @Test
    public void theWelcomeProgramSharesAndGoesBack() {
        click(mActivity.findViewById(R.id.ext_section1));
        click(mActivity.findViewById(R.id.btn_share));
        assertTrue(shareDialogShown());
        ((ShareDialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("TAG_SHARE_CONTENT")).dismiss();
        click(mActivity.findViewById(R.id.btn_nav_back));
        assertTrue(current(mActivity) instanceof StepsNavFragment);
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void inspirationPagesFadeTheBarAsTheyScrollAndShareTheCurrentPage() {
        click(mActivity.findViewById(R.id.ext_section4));
        // Six pages, so index 5 below is the last one.
        assertEquals(6, ((ViewPager) mActivity.findViewById(R.id.viewpager)).getAdapter().getCount());
        ((ScrollView) page(mActivity, 5)).scrollTo(0, 300);
        // Any alpha below 1 passes; the exact fade amount is not pinned.
        assertTrue(mActivity.findViewById(R.id.navigation_bar_background).getAlpha() < 1);
        // The page is changed first so that sharing happens from a page other than the first.
        click(mActivity.findViewById(R.id.btn_share));
        assertTrue(shareDialogShown());
    }

    @Test
    public void theBrochureAndFlipchartZoomAPageAndBackClosesTheZoomThenTheScreen() {
        int[] entries = {R.id.ext_section2, R.id.ext_section5};
        // Expected page counts, matched to entries by index.
        int[] pages = {48, 29};
        for (int i = 0; i < entries.length; i++) {
            // Each pass clicks on the same home activity and gets a new screen activity from it.
            click(mActivity.findViewById(entries[i]));
            FragmentActivity screen = (FragmentActivity) AppLauncher.next(mActivity);
            assertEquals(pages[i], ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getCount());
            // pages[i] - 1 is the last page, for example index 47 of 48.
            click(page(screen, pages[i] - 1).findViewById(R.id.zoom_button));
            assertTrue(current(screen) instanceof ImageZoomFragment);
            // The first back only removes the zoom fragment, leaving the container empty while the
            // screen stays open.
            screen.onBackPressed();
            assertNull(current(screen));
            // With nothing left to pop, the second back finishes the activity.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
