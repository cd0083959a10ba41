/*
 * Opens the share dialog before each test and keeps the activity and the dialog in fields that
 * choose() then uses. Each test picks one network, which must close the dialog and start a screen.
 * Facebook and VK are driven by feeding results back to their share activities with receiveResult.
 * Odnoklassniki runs on a sign-in token handed in directly. Twitter is checked only through the
 * query of the tweet intent's URI.
 */
package com.garlaro.oriflame.getting_started;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.oriflame.getting_started.ui.social.FbShareActivity;
import com.garlaro.oriflame.getting_started.ui.social.OkShareActivity;
import com.garlaro.oriflame.getting_started.ui.social.VkShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share dialog's networks, from the skin care overview's share button. A run
 * ends where the network's own screen or server would take over.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialShareTest {

    private FragmentActivity mActivity;
    private Dialog mShareDialog;

    @Before
    public void openTheShareDialog() {
        // As installed on a phone without Google Play services.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Any attempt to bind a service for the advertising id action fails here, so the launch
        // runs as if no such service were present.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        mActivity = (FragmentActivity) AppLauncher.start();
        click(mActivity.findViewById(R.id.btn_step1_skin_care_intro));
        // The share button lives on the skin care overview, so the intro button must be clicked
        // first.
        click(mActivity.findViewById(R.id.btn_share));
        // The tag must match the one the dialog fragment is shown with; if no fragment carries it,
        // the cast passes null and getDialog() throws.
        mShareDialog = ((DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("TAG_SHARE_CONTENT")).getDialog();
    }

    /**
     * Clicks one network's button in the dialog, requires the dialog to be dismissed, and returns
     * the intent that the click started, or null if none was started.
     */
    private Intent choose(int network) {
        click(mShareDialog.findViewById(network));
        assertFalse(mShareDialog.isShowing());
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void facebookPostsTheContentOnceAndFinishesWhenTheShareEnds() {
        Intent share = choose(R.id.btn_facebook);
        // setup() runs create, start and resume, so the Facebook activity has already launched the
        // SDK's own screen when it returns.
        ActivityController<FbShareActivity> facebook = Robolectric.buildActivity(FbShareActivity.class, share).setup();
        Intent post = shadowOf(facebook.get()).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", post.getComponent().getClassName());
        // Recreating it, as on rotation, must not post the content a second time, hence no further
        // started intent.
        facebook.recreate();
        assertNull(shadowOf(facebook.get()).getNextStartedActivity());
        // The result is delivered against the post's intent, as if the Facebook screen had come
        // back with RESULT_OK.
        shadowOf(facebook.get()).receiveResult(post, Activity.RESULT_OK, new Intent());
        assertTrue(facebook.get().isFinishing());
    }

    @Test
    public void vkSignsInThroughTheVkSdkAndFinishesWhenSignInFails() {
        Intent share = choose(R.id.btn_vkontakte);
        VkShareActivity vk = Robolectric.buildActivity(VkShareActivity.class, share).setup().get();
        Intent signIn = shadowOf(vk).getNextStartedActivity();
        assertEquals("com.vk.sdk.VKServiceActivity", signIn.getComponent().getClassName());
        // A cancelled result with no data stands for a failed sign-in.
        shadowOf(vk).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertTrue(vk.isFinishing());
    }

    @Test
    public void odnoklassnikiShowsTheLinkAndMessageAndSendsOffTheMainThread() throws Exception {
        Intent share = choose(R.id.btn_odnoklassniki);
        OkShareActivity ok = Robolectric.buildActivity(OkShareActivity.class, share).setup().get();
        assertEquals("http://app.example/getting_started3/index.html", ((TextView) ok.findViewById(R.id.textToShare)).getText().toString());
        assertTrue(((TextView) ok.findViewById(R.id.et_post_message)).getText().toString().startsWith(ok.getString(R.string.oriflame)));
        // The spinner shows while the sign-in runs, and the message is sent before its fade-out
        // after the token ends: the spinner stays for the post.
        LoadingLayout loading = ok.findViewById(R.id.loading_layout);
        // Set by hand to imitate the spinner left showing by the sign-in, which onSuccess then
        // completes.
        loading.setLoadingVisible(true);
        ok.onSuccess("token");
        click(ok.findViewById(R.id.btn_post_accept));
        // The spinner is still attached and fully opaque right after the click, so its fade-out
        // has not started while the post goes out.
        assertEquals(loading, loading.getLoadingView().getParent());
        assertEquals(1f, loading.getLoadingView().getAlpha(), 0);
        waitFor(ok::isFinishing);
        // The Odnoklassniki request answers every call with an error that names its method, so
        // this toast shows that the post reached share.addLink.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("share.addLink"));
    }

    @Test
    public void twitterComposesTheFlattenedTextWithTheAppLink() {
        Uri tweet = choose(R.id.btn_twitter).getData();
        assertTrue(tweet.getQueryParameter("text").startsWith(mActivity.getString(R.string.oriflame) + " " + mActivity.getString(R.string.app_name)));
        // The tweet text must have no line breaks left in it.
        assertFalse(tweet.getQueryParameter("text").contains("\n"));
        assertEquals("http://app.example/getting_started3/index.html", tweet.getQueryParameter("url"));
    }
}
