/*
 * Robolectric tests of the home activity: the intro layer that slides up over the steps, the
 * expandable step sections, the extra knowledge panel and the buttons that open other screens.
 * Each test gets a fresh activity together with its controller, so recreation can be driven, and
 * close tears it down and waits for pool threads. Gestures are sent as real touch sequences
 * through AppLauncher.swipe. State is read back from translation, alpha and height after the
 * looper has moved forward.
 */
package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ScrollView;

import com.garlaro.oriflame.getting_started.ui.ext.ExtInspirationFragment;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment;

import com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment;
import com.garlaro.oriflame.getting_started.ui.main.YouTubeActivity;
import com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment;
import com.garlaro.oriflame.getting_started.ui.s1_color.ColorFragment;
import com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareFragment;
import com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4IntroFragment;
import com.garlaro.oriflame.views.ArrowView;
import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.garlaro.oriflame.getting_started.AppLauncher.current;
import static com.garlaro.oriflame.getting_started.AppLauncher.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private FragmentActivity mActivity;

    /**
     * Kept so the activity can be recreated and destroyed in close.
     */
    private ActivityController<? extends Activity> mController;

    @Before
    public void start() {
        mController = AppLauncher.startWithController();
        mActivity = (FragmentActivity) mController.get();
    }

    @After
    public void close() throws Exception {
        AppLauncher.close(mController);
    }

    private void click(int id) {
        AppLauncher.click(mActivity.findViewById(id));
    }

    private View view(int id) {
        return mActivity.findViewById(id);
    }

    private boolean introShown() {
        // Only a translation of exactly 0 counts as shown; a layer stopped part way counts as
        // hidden.
        return view(R.id.intro_layer).getTranslationY() == 0;
    }

    @Test
    public void draggingTheIntroUpShowsTheStepsAndDraggingTheHeaderDownBringsItBack() {
        assertTrue(introShown());
        // A 590 px drag released after 500 ms is slow, not a fling, so the layer has to settle
        // fully up on distance alone.
        swipe(view(R.id.drag_area_1), 600, 10, 500);
        // Fully dismissed means moved up by the whole display height, with no tolerance.
        assertEquals(-mActivity.getResources().getDisplayMetrics().heightPixels, view(R.id.intro_layer).getTranslationY(), 0);
        // A 1190 px drag down on the header must bring the intro fully back.
        swipe(view(R.id.header_view), 10, 1200, 500);
        assertTrue(introShown());
    }

    @Test
    public void flingingOrReleasingOnTheArrowsDismissesTheIntroAndTheUpArrowsBringItBack() {
        // A 200 px move released 10 ms later is fast enough to count as a fling, so a short
        // distance is enough to dismiss.
        swipe(view(R.id.drag_area_2), 600, 400, 10);
        assertFalse(introShown());
        // DOWN, MOVE and UP at one point make a tap.
        swipe(view(R.id.btn_up_arrow), 5, 5, 10);
        assertTrue(introShown());
        View arrow = view(R.id.arrow_2);
        // Coordinates are relative to drag_arrows, so arrow_2's top plus 5 lands inside that
        // arrow; a quick release there must also dismiss.
        swipe(view(R.id.drag_arrows), arrow.getTop() + 5, arrow.getTop() + 5, 10);
        assertFalse(introShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anArrowWithPaddingPointsAtTheMiddleOfItsContent() {
        // Built in code with an attribute set and no layout parent, so only the measure, layout
        // and draw calls below decide its geometry.
        ArrowView arrow = new ArrowView(mActivity, Robolectric.buildAttributeSet().addAttribute(R.attr.arrow_direction, "up").build());
        arrow.setPadding(20, 20, 20, 20);
        // 120 by 60 with 20 px padding all round leaves an 80 by 20 content box whose middle is at
        // x 60.
        arrow.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        arrow.layout(0, 0, 120, 60);
        Bitmap bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        arrow.draw(new Canvas(bitmap));
        // The tip is the topmost ink; its middle is the content's middle, x = 20 + 80 / 2.
        int inked = 0, sumX = 0;
        // Rows are scanned from the top, and the scan stops after the first row with any
        // non-transparent pixel, so only the tip row is averaged.
        for (int y = 0; y < 60 && inked == 0; y++) {
            for (int x = 0; x < 120; x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    inked++;
                    sumX += x;
                }
            }
        }
        // The tip row's average x must be 60 within one pixel.
        assertEquals(60, sumX / (float) inked, 1);
    }

    @Test
    public void backCollapsesTheOpenStepWithItsBottomLineThenBringsBackTheIntro() {
        // Dismisses the intro first so the steps are on screen.
        swipe(view(R.id.drag_area_1), 600, 10, 500);
        click(R.id.section4);
        // Looked up inside section4 because other sections use the same id.
        View bottomLine = view(R.id.section4).findViewById(R.id.vert_line_bottom);
        assertEquals(1f, bottomLine.getAlpha(), 0);
        mActivity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A collapsed section may be up to 1 px high instead of exactly 0.
        assertTrue(view(R.id.section4_expanded).getHeight() <= 1);
        assertEquals(0f, bottomLine.getAlpha(), 0);
        // The first back only collapses the step; the intro returns on the second back.
        assertFalse(introShown());
        mActivity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(introShown());
    }

    @Test
    public void scrollingDownCollapsesTheHeaderAndBackAtTheTopItExpands() {
        swipe(view(R.id.drag_area_1), 600, 10, 500);
        click(R.id.section1);
        ScrollView scroll = (ScrollView) view(R.id.content_scroll_view);
        // A 200 px scroll must fully hide the up arrow and slide the header text right; back at 0
        // the arrow is fully opaque again.
        scroll.scrollTo(0, 200);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, view(R.id.btn_up_arrow).getAlpha(), 0);
        assertTrue(view(R.id.header_view).findViewById(R.id.text).getTranslationX() > 0);
        scroll.scrollTo(0, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1f, view(R.id.btn_up_arrow).getAlpha(), 0);
    }

    @Test
    public void theExtraKnowledgePanelOpensOnTapAndItsEntriesOpenTheirScreens() {
        swipe(view(R.id.drag_area_1), 600, 10, 500);
        // A swipe with no movement acts as a tap. The panel counts as open when its layer is at
        // translation 0 and the mask over the content is partly visible.
        swipe(view(R.id.btn_extend_knowledge), 10, 10, 10);
        assertEquals(0f, view(R.id.ext_knowledge_layer).getTranslationY(), 0);
        assertTrue(view(R.id.content_layer_mask).getAlpha() > 0);
        click(R.id.ext_section1);
        assertEquals(ExtWelcomeProgramFragment.class, current(mActivity).getClass());
        mActivity.onBackPressed();
        // Called only for its looper idle, so the back navigation settles before the next click.
        current(mActivity);
        click(R.id.ext_section4);
        assertEquals(ExtInspirationFragment.class, current(mActivity).getClass());
        mActivity.onBackPressed();
        current(mActivity);
        int[] entries = {R.id.ext_section2, R.id.ext_section3, R.id.ext_section5};
        Class<?>[] activities = {ExtOpportunityBrochureActivity.class, YouTubeActivity.class, ExtOpportunityFlipchartActivity.class};
        // These entries start activities, so only the target class of the recorded Intent is
        // checked. getNextStartedActivity removes each Intent, so every pass reads its own click's
        // Intent.
        for (int i = 0; i < entries.length; i++) {
            click(entries[i]);
            assertEquals(activities[i].getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theLayerAndExpandedStepsSurviveRecreation() {
        swipe(view(R.id.drag_area_1), 600, 10, 500);
        click(R.id.section2);
        // recreate rebuilds the activity from its saved state. The new instance has to be fetched
        // again, because view lookups must go to it and not the old one.
        mController.recreate();
        mActivity = (FragmentActivity) mController.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(introShown());
        assertTrue(view(R.id.section2_expanded).getHeight() > 1);
        // After the rebuild, the one section opened before must still be the only one expanded.
        assertTrue(view(R.id.section1_expanded).getHeight() <= 1);
    }

    @Test
    public void eachStepButtonOpensItsScreenAndBackReturnsHome() {
        // Buttons and screens pair by index, and both step 4 buttons lead to S4IntroFragment.
        int[] buttons = {R.id.btn_step1_skin_care_intro, R.id.btn_step1_colour_brands, R.id.btn_step1_catalogue,
                R.id.btn_step2_first_order, R.id.btn_step3_name_bank, R.id.btn_step4_show_catalogue, R.id.btn_step4_invite};
        Class<?>[] screens = {SkinCareFragment.class, ColorFragment.class, CatalogueFragment.class, OrderFragment.class,
                NameBankFragment.class, S4IntroFragment.class, S4IntroFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertEquals(screens[i], current(mActivity).getClass());
            mActivity.onBackPressed();
            assertTrue(current(mActivity) instanceof StepsNavFragment);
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
        // Expanding a second section collapses the one opened before.
        assertTrue(section1.getHeight() <= 1);
    }

    @Test
    public void theIntroAndMakeMoneyVideosPlayAndAPlayerThatCannotStartSaysSo() {
        click(R.id.btn_play_video);
        // The player's text must end with the video id string; the intro button and the make money
        // entry each have their own.
        assertTrue(AppLauncher.playedVideo(mActivity).endsWith(mActivity.getString(R.string.yt_video_oom)));
        click(R.id.ext_section3);
        assertTrue(AppLauncher.playedVideo(mActivity).endsWith(mActivity.getString(R.string.yt_video_make_money)));
        click(R.id.btn_play_video);
        YouTubeActivity player = (YouTubeActivity) AppLauncher.next(mActivity);
        // The failure callback is called directly with a null provider. The activity must show a
        // toast naming the result and then finish.
        player.onInitializationFailure(null, YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE);
        assertEquals(player.getString(R.string.youtube_player_failed, "INVALID_APPLICATION_SIGNATURE"), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void shareSendsTheMailBodyWithTheAppLink() {
        // The share Intent is only recorded, not delivered, so its action and text are read from
        // it directly.
        click(R.id.ivShare);
        Intent share = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(mActivity.getString(R.string.mail_body)));
    }
}
