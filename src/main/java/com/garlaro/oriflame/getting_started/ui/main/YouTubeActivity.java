/*
 * Plays the video whose id is passed in an intent extra, in a YouTube player fragment under the
 * tag "player". The fragment survives recreation and is reused. The player is initialized in every
 * onCreate, and the video is loaded only when the player did not restore one.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.util.YouTubeFragmentFix;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import javax.inject.Inject;

/**
 * Plays one YouTube video full screen. The video id is the text of the string resource given to
 * {@link #startWithVideo(Activity, int)}.
 */
public class YouTubeActivity extends BaseAppActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Prefixed with the class name, giving "YouTubeActivity_EXTRA_VIDEO_ID", so the key cannot
     * clash with other activities' extras.
     */
    private static final String EXTRA_VIDEO_ID = YouTubeActivity.class.getSimpleName() + "_EXTRA_VIDEO_ID";
    private static final String TAG_PLAYER = "player";

    @Inject BaseNavService mNavService;

    /**
     * The string resource is resolved here, so the extra carries the video id text rather than the
     * resource number.
     */
    public static void startWithVideo(Activity activity, int videoIdStringRes) {
        Intent intent = new Intent(activity, YouTubeActivity.class)
                .putExtra(EXTRA_VIDEO_ID, activity.getString(videoIdStringRes));
        activity.startActivity(intent);
    }

    @Override
    protected BaseNavService getNavService() {
        // Hands the injected navigation service to the base activity, which asks for it through
        // this method.
        return mNavService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // After recreation the fragment manager has already restored the player under its tag, and
        // reusing it avoids adding a second player.
        YouTubeFragmentFix player = (YouTubeFragmentFix) getSupportFragmentManager().findFragmentByTag(TAG_PLAYER);
        if (player == null) {
            player = new YouTubeFragmentFix();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, player, TAG_PLAYER).commit();
        }
        // Runs on every onCreate, including after recreation, because the player must be
        // initialized again before it can be used.
        player.initialize(getString(R.string.youtube_developer_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds its video and playback position, and loading the video
        // again would restart it.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra(EXTRA_VIDEO_ID));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Shows the failure reason and then closes, so the user is not left on an empty player
        // screen.
        Toast.makeText(this, getString(R.string.youtube_player_failed, result.toString()), Toast.LENGTH_LONG).show();
        finish();
    }
}
