// Stand-in for the YouTube Android player API (not served): the player interface that
// YouTubeActivity drives. See README, "Stand-ins".
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    /**
     * Empty here; the real Provider declares initialize(key, listener).
     */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
