/*
 * Shows a small dialog offering four ways to share a SharedContent: Facebook, VKontakte,
 * Odnoklassniki and a tweet. The content is handed in through create, kept in a State object,
 * saved into the instance bundle through its Parcelable wrapper and restored in onCreate.
 * onCreateDialog inflates the layout and binds the buttons to the click handlers; onStart sizes
 * the window. Each handler builds its text from the content and string resources, opens the
 * matching share screen or tweet composer, dismisses the dialog, and sends any exception to
 * Crashlytics instead of crashing.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.garlaro.commons.dagger.DaggerDialogFragment;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.modules.AppLink;
import com.garlaro.oriflame.getting_started.modules.FragmentModule;
import com.garlaro.typefacehelper.TypefaceHelper;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class ShareDialogFragment extends DaggerDialogFragment
{
    private static final String TAG = ShareDialogFragment.class.getSimpleName();

    /**
     * Built from TAG, so the save and restore steps use one and the same bundle key.
     */
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    /**
     * The AppLink qualifier picks which URL binding is injected; the inject adapter assigns this
     * package-private field directly and it is used only for the tweet.
     */
    @AppLink
    @Inject URL mAppLink;

    /**
     * Package-private so the view injector can assign it during onCreateDialog and clear it in
     * reset.
     */
    @InjectView(R.id.layout_russia)
    LinearLayout mLayoutRussia;

    /**
     * Starting with an empty State keeps mState non-null when the fragment is built without
     * create; mContent is then null until a saved state is restored.
     */
    private State mState = new State();

    /**
     * The content lives only in mState, not in fragment arguments, so after the system recreates
     * the fragment it comes back only through the state saved in onSaveInstanceState.
     */
    public static ShareDialogFragment create(SharedContent content)
    {
        ShareDialogFragment instance = new ShareDialogFragment();
        instance.mState.mContent = content;
        return instance;
    }

    @Override
    protected List<Object> getModules()
    {
        return Arrays.asList(new Object[]
                {
                        new FragmentModule(this)
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The bundle is null on first creation, so the content set by create is kept.
        if (savedInstanceState != null)
        {
            State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            // A null unwrapped state leaves the current mState in place instead of replacing it
            // with null.
            if (state != null) mState = state;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Parcels.wrap puts mState into ShareDialogFragment$State$$Parcelable, whose writeToParcel
        // stores the content under the key onCreate reads.
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState)
    {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);
        Dialog dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView adds content, or Android
        // rejects the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The window size is set here because the dialog's window exists by onStart; getDialog is
        // null when the fragment is not shown as a dialog.
        if (getDialog() != null)
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);


        Log.d(TAG, "===================================");
        Log.d(TAG, "FB Title: " + mState.mContent.getFbTitle());
        Log.d(TAG, "FB Content: " + mState.mContent.getFbContent());
        Log.d(TAG, "FB Image: " + mState.mContent.getImage());
        Log.d(TAG, "Twitter: " + mState.mContent.getTwitter());
        Log.d(TAG, "===================================");
    }

    @OnClick(R.id.btn_facebook)
    void facebookClick()
    {
        try
        {
            // Newlines in the title become spaces. The content's image is a drawable, so the posted
            // picture is the generic share image's URL. On any exception the error goes to
            // Crashlytics and dismiss is skipped, so the dialog stays open.
            Intent facebookIntent = FbShareActivity.createIntent(getActivity(), mState.mContent.getFbTitle().replaceAll("\n"," "), mState.mContent.getFbContent(), getString(R.string.fb_img_generic));
            startActivity(facebookIntent);

            getDialog().dismiss();
        }
        catch (Exception ex)
        {
            Crashlytics.logException(ex);
        }
    }

    @OnClick(R.id.btn_vkontakte)
    void vkontakteClick()
    {
        try
        {
            // VKontakte gets only the Facebook body text and the generic image string, with no
            // title.
            Intent vkontakteIntent = VkShareActivity.createIntent(getActivity(),mState.mContent.getFbContent() , getString(R.string.fb_img_generic));
            startActivity(vkontakteIntent);

            getDialog().dismiss();
        }
        catch (Exception ex)
        {
            Crashlytics.logException(ex);
        }
    }


    @OnClick(R.id.btn_odnoklassniki)
    void odnoklassnikiClick()
    {
        try
        {
            // Example: if the two resource strings are "A" and "B" and the Twitter text is "C",
            // the posted text is "A B: C"; newlines are kept here, unlike the tweet.
            String odnoklassnikiText = getString(R.string.oriflame) + " " + getString(R.string.app_name) + ": " + mState.mContent.getTwitter();
            Intent odnoklassnikiIntent = OkShareActivity.createIntent(getActivity(), odnoklassnikiText, getString(R.string.fb_img_generic));
            startActivity(odnoklassnikiIntent);

            getDialog().dismiss();
        }
        catch (Exception ex)
        {
            Crashlytics.logException(ex);
        }
    }

    @OnClick(R.id.btn_twitter)
    void twitterClick()
    {
        try
        {
            // Same text as the Odnoklassniki post; newlines become spaces only when it is passed
            // to the composer.
            String twitterText = getString(R.string.oriflame) + " " + getString(R.string.app_name) + ": " + mState.mContent.getTwitter();

            new TweetComposer.Builder(getActivity())
                    .text(twitterText.replaceAll("\n"," "))
                    .url(mAppLink)
                    .show();

            // Reached only if the composer was shown without an exception; otherwise the dialog
            // stays open.
            getDialog().dismiss();
        } catch (Exception ex)
        {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Parceler handles State through its wrapper, which creates State with the no-argument
     * constructor and sets the package-private mContent directly.
     */
    @Parcel
    public static class State
    {
        SharedContent mContent;
    }
}
