/*
 * Shows one drawable resource in a zoomable image view, zooming in when resumed and zooming out
 * before leaving on a back press. The resource id is set through create and kept in a State
 * object. That State is saved to and restored from the instance Bundle through Parcels.
 * onCreateView applies it to the view after ButterKnife binds it.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.typefacehelper.TypefaceHelper;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class ImageZoomFragment extends BaseAppFragment {

    //region Variables

    private static final String TAG = ImageZoomFragment.class.getSimpleName();
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    /**
     * Set on the first back press, so a later call returns false instead of starting the zoom-out
     * again.
     */
    private boolean mFlgBackPressed = false;

    @InjectView(R.id.image)
    ImageViewTouch mImageView;

    //endregion

    //region State

    @Parcel
    public static class State {
        int mResId;

        public State() {
        }
    }

    private State mState = new State();

    //endregion

    //region Factory

    public static ImageZoomFragment create(int resId) {
        ImageZoomFragment fragment = new ImageZoomFragment();
        // Set before the fragment is shown so onCreateView can apply it; onSaveInstanceState keeps
        // it across recreation.
        fragment.mState.mResId = resId;
        return fragment;
    }

    //endregion

    //region Life cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Keeps the State set by create when no saved State comes back.
            State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            if (state != null) {
                mState = state;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Waits 100 ms, then zooms to scale 2 over 300 ms; any exception thrown in the delayed run
        // is swallowed.
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mImageView.zoomTo(2f, 300);
                } catch (Exception e) {
                    // ignore
                }
            }
        }, 100);
    }

    @Override
    public boolean onBackPressed() {
        if (mFlgBackPressed) {
            return false;
        }

        mFlgBackPressed = true;

        // Returning true consumes this back press while the 100 ms zoom-out to scale 1 plays, and
        // the activity's back action is then called again after the delay.
        mImageView.zoomTo(1f, 100);
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    // ignore
                }
            }
        }, 100);

        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    //endregion

    //region UI

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zoom_image_fragment, container, false);
        ButterKnife.inject(this, view);
        TypefaceHelper.typeface(view);

        mImageView.setImageResource(mState.mResId);

        return view;
    }

    //endregion
}
