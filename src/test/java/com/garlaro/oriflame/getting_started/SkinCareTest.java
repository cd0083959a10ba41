/*
 * Drives the skin care step through its pages under Robolectric: progress recorded per page, the
 * navigation bar fading on scroll, the video, a five-step routines pager, a four-question test
 * with results and a notification, the share dialog, and restoring saved state. openSkinCare
 * launches the app and opens the step before every test. progress() reads the recorded page state
 * so checks do not depend on what the screen shows.
 */
package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.StepSection;
import com.garlaro.oriflame.getting_started.model.skc.RecomendationMatrix;
import com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareRecomendationInfoFragment;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.page;
import static com.garlaro.oriflame.getting_started.AppLauncher.percent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkinCareTest {

    private FragmentActivity mActivity;

    private ActivityController<? extends Activity> mController;

    @Before
    public void openSkinCare() {
        mController = AppLauncher.startWithController();
        mActivity = (FragmentActivity) mController.get();
        click(mActivity.findViewById(R.id.btn_step1_skin_care_intro));
    }

    /**
     * Built on the application context with a null second argument and used here only to read
     * whether a section page is finished.
     */
    private StepProgressService progress() {
        return new StepProgressService(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Tapping share twice must leave a single share dialog, not stack a second one.
     */
    @Test
    public void shareShowsOneShareDialogForTheCurrentPage() {
        click(mActivity.findViewById(R.id.btn_share));
        click(mActivity.findViewById(R.id.btn_share));
        assertTrue(mActivity.getSupportFragmentManager().findFragmentByTag("TAG_SHARE_CONTENT") instanceof ShareDialogFragment);
        int dialogs = 0;
        for (Fragment fragment : mActivity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShareDialogFragment) dialogs++;
        }
        assertEquals(1, dialogs);
    }

    /**
     * A 320 by 320 dp screen lets page 0 scroll by 300 px. Progress rises 20, 40, 60 as pages 0, 1
     * and 2 are shown, so each page of the step is worth 20 percent.
     */
    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void theFirstPagesRecordTheirProgressFadeTheBarAndPlayTheSkinCareVideo() {
        assertEquals(20, percent(StepSection.S1_SKIN_CARE));
        ((ScrollView) page(mActivity, 0)).scrollTo(0, 300);
        // Scrolling the first page must fade the navigation bar background below full opacity.
        assertTrue(mActivity.findViewById(R.id.navigation_bar_background).getAlpha() < 1);
        View introduction = page(mActivity, 1);
        assertEquals(40, percent(StepSection.S1_SKIN_CARE));
        click(introduction.findViewById(R.id.btn_play_video));
        // The played video must end with the skin care video's id string.
        assertTrue(AppLauncher.playedVideo(mActivity).endsWith(mActivity.getString(R.string.yt_video_skin_care)));
        page(mActivity, 2);
        assertEquals(60, percent(StepSection.S1_SKIN_CARE));
    }

    @Test
    public void theRoutinesGoThroughTheirFiveStepsAndTheLastIsRecorded() {
        // The routines pager has an intro at index 0 with the start button and the five steps at
        // indexes 1 to 5.
        ViewPager routines = page(mActivity, 3).findViewById(R.id.viewpager_no_swipe);
        assertEquals(mActivity.getString(R.string.skin_care_screen_title), ((TextView) mActivity.findViewById(R.id.tvTitle)).getText().toString());
        click(routines.findViewById(R.id.btn_start_routines));
        for (int step = 1; step <= 5; step++) {
            View page = AppLauncher.pageAt(routines, step);
            assertEquals(mActivity.getString(R.string.skin_care_03_of, step, 5), ((TextView) page.findViewById(R.id.label_question_number)).getText().toString());
            // Only reaching step 5 may mark the routines page as finished.
            assertEquals(step == 5, progress().isSectionPageFinished(SectionPage.S1_SKIN_CARE_ROUTINES));
            if (step < 5) click(page.findViewById(R.id.btn_nav_next));
            else assertEquals(View.GONE, page.findViewById(R.id.btn_nav_next).getVisibility());
        }
        // Going back from step 5 must land on index 4.
        click(AppLauncher.pageAt(routines, 5).findViewById(R.id.btn_nav_prev));
        assertEquals(4, routines.getCurrentItem());
    }

    @Test
    public void answeringTheFourQuestionsShowsTheResultRecordsTheTestAndNotifies() {
        // The test pager has a start page at 0, questions at 1 to 4 and results at 5.
        ViewPager test = page(mActivity, 4).findViewById(R.id.viewpager_no_swipe);
        click(test.findViewById(R.id.btn_start_test));
        assertFalse(progress().isSectionPageFinished(SectionPage.S1_SKIN_CARE_TEST));
        for (int question = 1; question <= 4; question++) {
            View page = AppLauncher.pageAt(test, question);
            RecyclerView answers = page.findViewById(R.id.recycler_view);
            answers.measure(0, 0);
            answers.layout(0, 0, 720, 2000);
            // Always picks the last answer offered. Choosing may move to the next page on its own,
            // so next is pressed only while the pager is still on the same question.
            View answer = answers.findViewHolderForAdapterPosition(answers.getAdapter().getItemCount() - 1).itemView;
            click(answer);
            if (test.getCurrentItem() == question) click(page.findViewById(R.id.btn_nav_next));
        }
        assertTrue(test.getCurrentItem() == 5);
        assertTrue(progress().isSectionPageFinished(SectionPage.S1_SKIN_CARE_TEST));
        Notification recommendation = shadowOf((NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(mActivity.getString(R.string.notificaiton_recomendation_done_title), recommendation.extras.getString(Notification.EXTRA_TITLE));
        // The results page's first child holds one entry per Section in ordinal order, so TONER's
        // ordinal finds its entry; the last child restarts the test at index 0.
        ViewGroup results = (ViewGroup) ((ViewGroup) AppLauncher.pageAt(test, 5)).getChildAt(0);
        click(results.getChildAt(RecomendationMatrix.Section.TONER.ordinal()));
        assertTrue(mActivity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SkinCareRecomendationInfoFragment);
        assertEquals(mActivity.getString(R.string.skin_care_result_step5), ((TextView) mActivity.findViewById(R.id.navigation_bar_title)).getText().toString());
        // Idling after back lets the fragment pop finish before the results are tapped again.
        mActivity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(results.getChildAt(results.getChildCount() - 1));
        assertEquals(0, test.getCurrentItem());
    }

    /**
     * Jumps to each question without animation and records how many answers it lists, giving a
     * fingerprint of the question order.
     */
    private List<Integer> answerCounts() {
        ViewPager test = page(mActivity, 4).findViewById(R.id.viewpager_no_swipe);
        List<Integer> counts = new ArrayList<>();
        for (int question = 1; question <= 4; question++) {
            test.setCurrentItem(question, false);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            counts.add(((RecyclerView) AppLauncher.pageAt(test, question).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        }
        return counts;
    }

    /**
     * The saved state goes through a real Parcel and back before a new activity is built from it,
     * and the questions must come back in the same order.
     */
    @Test
    public void theQuestionsKeepTheirOrderWhenTheSavedStateIsParcelled() {
        List<Integer> before = answerCounts();
        Bundle saved = new Bundle();
        mController.saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        mActivity = Robolectric.buildActivity(mActivity.getClass(), mActivity.getIntent()).setup(restored).get();
        assertEquals(before, answerCounts());
    }
}
