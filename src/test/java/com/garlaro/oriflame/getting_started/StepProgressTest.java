/*
 * Records progress before the home screen starts, either through StepProgressService or by writing
 * the shared preferences it reads. Each test then checks the home screen's percent text, checked
 * buttons, step number and line colours. The second test reaches a section's last page through the
 * UI, goes back, and idles the main looper so the home screen can refresh before it is read.
 */
package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.StepSection;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home screen shows the progress that StepProgressService records.
 */
@RunWith(RobolectricTestRunner.class)
public class StepProgressTest {

    /**
     * Built for each test with the application context; the tests use it only to record pages
     * before launch.
     */
    private final StepProgressService mProgress = new StepProgressService(RuntimeEnvironment.getApplication(), null);

    private static int lineColor(Activity activity, int id) {
        // Assumes the line's background is a plain ColorDrawable; any other drawable makes the
        // cast fail.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void expandedStepsShowTheProgressOfTheirPartsAndFinishedStepsHaveBlueLines() {
        mProgress.updateSectionPageProgress(SectionPage.S1_COLOR_BRAND);
        mProgress.updateSectionPageProgress(SectionPage.S2_ORDER_CONFIRMATION);
        Activity home = AppLauncher.start();
        // With only S1_COLOR_BRAND recorded, step one's tools read 50 percent and only the colour
        // button is checked.
        assertEquals(home.getString(R.string.percent_complete, 50), ((TextView) home.findViewById(R.id.step1_tools_percent)).getText().toString());
        assertTrue(((CheckedTextView) home.findViewById(R.id.btn_step1_colour_brands)).isChecked());
        assertFalse(((CheckedTextView) home.findViewById(R.id.btn_step1_skin_care_intro)).isChecked());
        int blue = home.getResources().getColor(R.color.blue);
        // S2_ORDER_CONFIRMATION alone finishes step two, so its line is blue while step one's is
        // not.
        assertEquals(blue, lineColor(home, R.id.step2_vert_line));
        assertNotEquals(blue, lineColor(home, R.id.step1_vert_line));
    }

    @Test
    public void stepOneIsDoneOnceSkinCareColourAndCatalogueReachTheirLastPages() {
        // Stored as the section's enum name mapped to the last page's code; commit() writes at
        // once, so the value is there when the app starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("GETTING_STARTED_PREFS", 0).edit()
                .putInt(StepSection.S1_SKIN_CARE.name(), SectionPage.S1_SKIN_CARE_LAST.getPageCode()).commit();
        FragmentActivity home = (FragmentActivity) AppLauncher.start();
        click(home.findViewById(R.id.btn_step1_colour_brands));
        ViewPager brands = page(home, 2).findViewById(R.id.viewpager);
        // The second brand is the colour section's last page.
        brands.setCurrentItem(1);
        home.onBackPressed();
        // Idling for a second runs the updates the home screen posts after back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((CheckedTextView) home.findViewById(R.id.btn_step1_colour_brands)).isChecked());
        CheckedTextView stepOne = home.findViewById(R.id.section1).findViewById(R.id.number);
        assertFalse(stepOne.isChecked());
        click(home.findViewById(R.id.btn_step1_catalogue));
        page(home, 4);
        home.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        stepOne = home.findViewById(R.id.section1).findViewById(R.id.number);
        // Step one is checked only once the catalogue's page index 4 has also been reached; skin
        // care and colour alone left it unchecked.
        assertTrue(stepOne.isChecked());
    }
}
