/*
 * Starts from the home screen before each test, opens a section, and moves through its pages with
 * AppLauncher.page. After each move it checks the percent that section has recorded. Pages count
 * evenly: the five-page catalogue and the first order go up by 20 each, and colour goes 33, 66,
 * 100 over its three parts.
 */
package com.garlaro.oriflame.getting_started;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.garlaro.oriflame.getting_started.model.StepSection;
import com.garlaro.oriflame.getting_started.ui.main.ImageZoomFragment;
import com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.current;
import static com.garlaro.oriflame.getting_started.AppLauncher.page;
import static com.garlaro.oriflame.getting_started.AppLauncher.percent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Colour brands, catalogue and first order, opened from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StepScreensTest {

    private FragmentActivity mActivity;

    @Before
    public void start() {
        mActivity = (FragmentActivity) AppLauncher.start();
    }

    @Test
    public void colourRecordsItsPagesPlaysTheWellnessVideoAndFinishesOnTheLastBrand() {
        click(mActivity.findViewById(R.id.btn_step1_colour_brands));
        // Opening colour records the first of its three parts: 33.
        assertEquals(33, percent(StepSection.S1_COLOR));
        click(page(mActivity, 1).findViewById(R.id.btn_play_video));
        // 66 once page 1 is open and its video played; the launched video must end with the
        // wellness video id string.
        assertEquals(66, percent(StepSection.S1_COLOR));
        assertTrue(AppLauncher.playedVideo(mActivity).endsWith(mActivity.getString(R.string.yt_video_wellness)));
        ViewPager brands = page(mActivity, 2).findViewById(R.id.viewpager);
        View firstBrand = AppLauncher.pageAt(brands, 0);
        ViewPager products = firstBrand.findViewById(R.id.viewpager_products);
        int product = products.getCurrentItem();
        // Moving to the next product inside the first brand steps that brand's product pager by
        // one but records no progress.
        click(firstBrand.findViewById(R.id.btn_next_product));
        assertEquals(product + 1, products.getCurrentItem());
        assertEquals(66, percent(StepSection.S1_COLOR));
        brands.setCurrentItem(1);
        // Idling lets the change to the second, last brand be handled, which takes colour to 100.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(100, percent(StepSection.S1_COLOR));
    }

    @Test
    public void catalogueRecordsItsPagesAndItsImageZoomsInUntilBack() {
        click(mActivity.findViewById(R.id.btn_step1_catalogue));
        View last = null;
        for (int i = 0; i < 5; i++) {
            last = page(mActivity, i);
            // Each page adds 20: page 0 gives 20, page 4 gives 100.
            assertEquals(20 * (i + 1), percent(StepSection.S1_CATALOGUE));
        }
        // The image is the first child of the parallax view, which is itself the first child of
        // the last page's first child.
        View parallax = ((ViewGroup) ((ViewGroup) last).getChildAt(0)).getChildAt(0);
        click(((ViewGroup) parallax).getChildAt(0));
        Fragment zoom = current(mActivity);
        assertTrue(zoom instanceof ImageZoomFragment);
        // The zoom screen opens already at twice the size.
        assertEquals(2f, ((ImageViewTouch) zoom.getView().findViewById(R.id.image)).getScale(), 0.01);
        mActivity.onBackPressed();
        assertTrue(current(mActivity) instanceof CatalogueFragment);
    }

    @Test
    public void firstOrderRecordsItsFivePages() {
        click(mActivity.findViewById(R.id.btn_step2_first_order));
        for (int i = 0; i < 5; i++) {
            page(mActivity, i);
            assertEquals(20 * (i + 1), percent(StepSection.S2_ORDER));
        }
    }
}
