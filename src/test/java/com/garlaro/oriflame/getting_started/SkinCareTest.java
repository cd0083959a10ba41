package com.garlaro.oriflame.getting_started;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SkinCareTest {

    private FragmentActivity mActivity;

    @Before
    public void openSkinCare() {
        mActivity = (FragmentActivity) AppLauncher.start();
        click(mActivity.findViewById(R.id.btn_step1_skin_care_intro));
    }

    private StepProgressService progress() {
        return new StepProgressService(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void shareShowsTheShareDialogForTheCurrentPage() {
        click(mActivity.findViewById(R.id.btn_share));
        assertTrue(mActivity.getSupportFragmentManager().findFragmentByTag("TAG_SHARE_CONTENT") instanceof ShareDialogFragment);
    }

    @Test
    public void answeringTheFourQuestionsShowsTheResultAndRecordsTheTest() {
        ((ViewPager) mActivity.findViewById(R.id.viewpager)).setCurrentItem(4, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewPager test = mActivity.findViewById(R.id.viewpager_no_swipe);
        click(test.findViewById(R.id.btn_start_test));
        assertFalse(progress().isSectionPageFinished(SectionPage.S1_SKIN_CARE_TEST));
        for (int question = 1; question <= 4; question++) {
            View page = pageAt(test, question);
            RecyclerView answers = page.findViewById(R.id.recycler_view);
            answers.measure(0, 0);
            answers.layout(0, 0, 720, 2000);
            View answer = answers.findViewHolderForAdapterPosition(answers.getAdapter().getItemCount() - 1).itemView;
            click(answer);
            if (test.getCurrentItem() == question) click(page.findViewById(R.id.btn_nav_next));
        }
        assertTrue(test.getCurrentItem() == 5);
        assertTrue(progress().isSectionPageFinished(SectionPage.S1_SKIN_CARE_TEST));
    }

    private static View pageAt(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) continue;
            if (child.getLeft() == position * pager.getWidth()) return child;
        }
        throw new AssertionError("no page " + position);
    }
}
