/*
 * Subclasses the YouTube player support fragment so that an exception thrown while it saves
 * instance state is logged instead of propagated.
 */
package com.garlaro.oriflame.util;

import android.os.Bundle;
import android.util.Log;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class YouTubeFragmentFix extends YouTubePlayerSupportFragment
{
    private static final String TAG = YouTubeFragmentFix.class.getSimpleName();

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Prevent crashing when the player fails to save its state
        try
        {
            super.onSaveInstanceState(outState);
        }
        catch (Exception e)
        {
            // The bundle keeps whatever was written before the throw, and Errors are not caught.
            Log.e(TAG, "YouTube exception", e);
        }
    }
}
