// Stand-in for the YouTube Android player API (not served): why a player could not start. See
// README, "Stand-ins".
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * Real enum has many more results.
     */
    INVALID_APPLICATION_SIGNATURE
}
