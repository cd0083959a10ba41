/*
 * Starts a Facebook post through FacebookService, using caption, description and picture strings
 * carried as intent extras, and closes once a result comes back. State.mPosted is saved in the
 * instance state bundle, so onResume starts the post only once, even when the activity is resumed
 * again or recreated. onActivityResult finishes the activity whatever the request or result code.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.services.FacebookService;
import com.garlaro.oriflame.getting_started.services.NavService;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class FbShareActivity extends BaseAppActivity {

    private static final String TAG = FbShareActivity.class.getSimpleName();

    @Inject FacebookService mFacebookService;
    @Inject NavService mNavService;

    private static final String EXTRA_CAPTION = TAG + "_EXTRA_CAPTION";
    private static final String EXTRA_DESCRIPTION = TAG + "_EXTRA_DESCRIPTION";
    private static final String EXTRA_PICTURE = TAG + "_EXTRA_PICTURE";
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    private State mState = new State();

    /**
     * Resource ids are turned into strings here, so the activity itself only ever reads string
     * extras.
     */
    public static Intent createIntent(Context ctx, int caption, int description, int picture) {
        Intent intent = new Intent(ctx, FbShareActivity.class)
                .putExtra(EXTRA_CAPTION, ctx.getString(caption))
                .putExtra(EXTRA_DESCRIPTION, ctx.getString(description))
                .putExtra(EXTRA_PICTURE, ctx.getString(picture));
        return intent;
    }

    public static Intent createIntent(Context ctx, String caption, String description, String picture) {
        Intent intent = new Intent(ctx, FbShareActivity.class)
                .putExtra(EXTRA_CAPTION, caption)
                .putExtra(EXTRA_DESCRIPTION, description)
                .putExtra(EXTRA_PICTURE, picture);
        return intent;
    }

    @Override
    protected BaseNavService getNavService() {
        return mNavService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // After recreation the saved State replaces the fresh one, so a post that was already
        // started is not started again. A missing or null wrapped state keeps the default, where
        // mPosted is false.
        if(savedInstanceState!=null) {
            State s = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            if(s!=null) {
                mState = s;
            }
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Any result, including a cancelled share, ends the activity.
        onShareFinished();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!mState.mPosted) {
            // The flag is set before the call so that the resume which follows the return from the
            // share flow does not post a second time.
            mState.mPosted = true;
            Intent i = getIntent();
            mFacebookService.postOnFacebook(this, i.getStringExtra(EXTRA_CAPTION), i.getStringExtra(EXTRA_DESCRIPTION), i.getStringExtra(EXTRA_PICTURE));
        }
    }

    public void onShareFinished() {
        finish();
    }

    @Parcel
    public static class State {
        boolean mPosted = false;
    }
}
