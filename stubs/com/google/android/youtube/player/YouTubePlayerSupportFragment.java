// Stand-in for the YouTube Android player API (not served; a video player is a device service that
// is not rebuilt here). It starts a player once it has a developer key and shows the id of the
// video loaded into it, with no network. See README, "Stand-ins".
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider, YouTubePlayer {

    private String mDeveloperKey;
    private OnInitializedListener mListener;
    private TextView mScreen;
    private String mVideoId;

    /**
     * When the view exists, the listener is called before this returns; the real fragment reports
     * asynchronously after reaching the YouTube service.
     */
    public void initialize(String developerKey, OnInitializedListener listener) {
        mDeveloperKey = developerKey;
        mListener = listener;
        if (mScreen != null) start(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mScreen = new TextView(inflater.getContext());
        mScreen.setBackgroundColor(Color.BLACK);
        mScreen.setTextColor(Color.WHITE);
        mScreen.setGravity(Gravity.CENTER);
        return mScreen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mListener != null) start(savedInstanceState != null);
    }

    @Override
    public void onDestroyView() {
        mScreen = null;
        super.onDestroyView();
    }

    private void start(boolean wasRestored) {
        if (TextUtils.isEmpty(mDeveloperKey)) {
            // Any empty key fails with this one fixed result, without the real library's service
            // check.
            mListener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE);
        } else {
            mListener.onInitializationSuccess(this, this, wasRestored);
        }
    }

    @Override
    public void loadVideo(String videoId) {
        mVideoId = videoId;
        if (mScreen != null) mScreen.setText("\u25B6 YouTube " + videoId);
    }

}
