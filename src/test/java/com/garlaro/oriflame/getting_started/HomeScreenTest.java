package com.garlaro.oriflame.getting_started;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment;
import com.garlaro.oriflame.getting_started.ui.main.YouTubeActivity;
import com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment;
import com.garlaro.oriflame.getting_started.ui.s1_color.ColorFragment;
import com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareFragment;
import com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4IntroFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private FragmentActivity mActivity;

    @Before
    public void start() {
        mActivity = (FragmentActivity) AppLauncher.start();
    }

    private Fragment current() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void click(int id) {
        AppLauncher.click(mActivity.findViewById(id));
    }

    @Test
    public void eachStepButtonOpensItsScreenAndBackReturnsHome() {
        int[] buttons = {R.id.btn_step1_skin_care_intro, R.id.btn_step1_colour_brands, R.id.btn_step1_catalogue,
                R.id.btn_step2_first_order, R.id.btn_step3_name_bank, R.id.btn_step4_show_catalogue, R.id.btn_step4_invite};
        Class<?>[] screens = {SkinCareFragment.class, ColorFragment.class, CatalogueFragment.class, OrderFragment.class,
                NameBankFragment.class, S4IntroFragment.class, S4IntroFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertEquals(screens[i], current().getClass());
            mActivity.onBackPressed();
            assertTrue(current() instanceof StepsNavFragment);
        }
    }

    @Test
    public void tappingAStepExpandsItAndCollapsesTheOthers() {
        View section1 = mActivity.findViewById(R.id.section1_expanded);
        View section2 = mActivity.findViewById(R.id.section2_expanded);
        click(R.id.section1);
        assertTrue(section1.getHeight() > 1);
        click(R.id.section2);
        assertTrue(section2.getHeight() > 1);
        assertTrue(section1.getHeight() <= 1);
    }

    @Test
    public void playButtonOpensTheIntroVideo() {
        click(R.id.btn_play_video);
        Intent video = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), video.getComponent().getClassName());
    }

    @Test
    public void shareSendsTheMailBodyWithTheAppLink() {
        click(R.id.ivShare);
        Intent share = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(mActivity.getString(R.string.mail_body)));
    }
}
