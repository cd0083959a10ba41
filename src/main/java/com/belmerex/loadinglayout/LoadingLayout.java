/*
 * Inflates a loading view and an error view once, keeps them detached, and adds or removes them as
 * children of this frame when setLoadingVisible or setErrorVisible runs, with fade or view
 * animations. Both setters record the requested visibility in one InstanceState object, and
 * onSaveInstanceState returns that same object. On restore the saved flags are read back and both
 * setters are replayed. The ignore flags let a setter call made after a save, but before the
 * matching restore, win over the saved value. The error view is brought to front whenever it is
 * shown, so it stays above the loading view.
 */
package com.belmerex.loadinglayout;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * <p>
 * Helper layout that inflates a loading view and an error view and lets you show and hide them.
 * Error view is kept above loading view.
 * </p>
 *
 * <p>
 * You can provide own view layouts or use default ones.
 * In the error layout, a view with id "retry_button" receives the retry click listener;
 * without it, the listener is set on the whole error view.
 * </p>
 */
public class LoadingLayout extends FrameLayout {

    private static final int DEFAULT_LOADING_LAYOUT = R.layout.loadinglayout_loading;
    private static final int DEFAULT_ERROR_LAYOUT = R.layout.loadinglayout_error;
    private static final int DEFAULT_ERROR_OUT_ANIM = R.anim.loadinglayout_to_top;
    private static final int DEFAULT_ERROR_IN_ANIM = R.anim.loadinglayout_from_top;

    /**
     * Live visibility flags. The object itself is what onSaveInstanceState returns, so setter
     * calls made later also change the state that was handed out.
     */
    private InstanceState mState = new InstanceState();
    /**
     * May be null when a custom loading layout has no view with this id. Every use below checks
     * for null first.
     */
    private View mLoadingLayoutAnimView; // R.id.loading_view
    private View mLoadingLayout;
    private View mErrorLayout;
    /**
     * Null when the error layout has no retry_button. setOnRetryClickListener then targets the
     * whole error view.
     */
    private View mErrorLayoutRetryButton; // R.id.retry_button
    /**
     * Set by each setLoadingVisible call and cleared by onSaveInstanceState. While it is true,
     * onRestoreInstanceState keeps the current loading flag instead of the saved one. The error
     * flag works the same way for setErrorVisible.
     */
    private boolean mFlgIgnoreSavedLoadingState = false;
    private boolean mFlgIgnoreSavedErrorState = false;
    /**
     * Animation resource ids for the error view's show and hide transitions. They come from
     * attributes or the defaults.
     */
    private int mErrorAnimIn;
    private int mErrorAnimOut;

    public LoadingLayout(Context context) {
        super(context);
        // Built from code, so no attributes are read. The default layouts and animations are used.
        inflateLayout(context, DEFAULT_LOADING_LAYOUT, DEFAULT_ERROR_LAYOUT);
        // Sane default values for optional attributes
        mErrorAnimIn = DEFAULT_ERROR_IN_ANIM;
        mErrorAnimOut = DEFAULT_ERROR_OUT_ANIM;
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the animation ids and inflates both views. Nothing is added as a child until a
        // setter runs.
        loadAttrs(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttrs(context, attrs, defStyle);
    }

    /**
     * Show or hide loading view
     * @param flgVisible
     */
    @SuppressLint("NewApi")
    public void setLoadingVisible(boolean flgVisible) {

        // Marks the loading state as chosen after the last save, so a pending restore will not
        // overwrite it.
        mFlgIgnoreSavedLoadingState = true;

        // The loading view is a direct child only between a show and the end of its fade-out.
        boolean flgAdded = (this == mLoadingLayout.getParent() );

        if(flgVisible) {
            if(!flgAdded) addView(mLoadingLayout);
            // addView puts the loading view on top of the children, so the error view, if
            // attached, is raised back above it.
            if(this == mErrorLayout.getParent()) bringChildToFront(mErrorLayout);

            // A view removed after fading out keeps alpha 0, so it must be made opaque again when
            // re-added. A fade-out still running is stopped without its end, which would remove it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mLoadingLayout.animate().setListener(null).cancel();
                mLoadingLayout.setAlpha(1);
            }

            // Fade in the animated view only if loading was not visible before
            if(!mState.flgLoadingVisible && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && mLoadingLayoutAnimView != null) {
                // Starts transparent, waits 200 ms, then fades in over 500 ms. A loading phase
                // that is hidden within 200 ms never shows the indicator.
                mLoadingLayoutAnimView.setAlpha(0);
                mLoadingLayoutAnimView.animate().cancel();
                mLoadingLayoutAnimView.animate().alpha(1).setDuration(500).setStartDelay(200).start();
            }
        } else {
            // Runs only when the view is attached and recorded as visible. A second hide in a row
            // does nothing and leaves a running fade-out alone.
            if(flgAdded && mState.flgLoadingVisible) {

                // Before API 14 there is no ViewPropertyAnimator, so the view is removed at once.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    removeView(mLoadingLayout);
                } else {
                    // Cancel animation if still running
                    if(mLoadingLayoutAnimView != null) mLoadingLayoutAnimView.animate().cancel();
                    // Fades the whole loading view out over 350 ms and removes it when the fade
                    // ends. A show during the fade clears this listener before cancelling, so the
                    // view stays attached.
                    mLoadingLayout.animate().alpha(0).setDuration(350).setListener(new Animator.AnimatorListener() {
                        @Override public void onAnimationStart(Animator animation) { }
                        @Override public void onAnimationCancel(Animator animation) { }
                        @Override public void onAnimationRepeat(Animator animation) { }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            try {
                                removeView(mLoadingLayout);
                            } catch (Exception e) {}
                        }
                    });
                }
            }
        }
        // Recorded even when nothing changed on screen. For example, a hide while detached still
        // stores false.
        mState.flgLoadingVisible = flgVisible;
    }

    public void setErrorVisible(boolean flgVisible) {

        // Same role as in setLoadingVisible, for the error state.
        mFlgIgnoreSavedErrorState = true;

        boolean flgAdded = (this == mErrorLayout.getParent());

        if(flgVisible) {
            // Make sure that loading view is always beneath error
            if (!flgAdded) addView(mErrorLayout);
            bringChildToFront(mErrorLayout);

            // Animate in only if previously wasn't visible
            if (!mState.flgErrorVisible) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), mErrorAnimIn);
                mErrorLayout.startAnimation(animation);
            }
        } else {
            if(flgAdded && mState.flgErrorVisible) {
                // The view stays a child until the out animation ends, although isErrorVisible
                // already returns false from this call on.
                Animation animation = AnimationUtils.loadAnimation(getContext(), mErrorAnimOut);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {}
                    @Override public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            removeView(mErrorLayout);
                        } catch (Exception e) {}
                    }
                });
                mErrorLayout.startAnimation(animation);
            }
        }
        // Stored whether or not an animation ran.
        mState.flgErrorVisible = flgVisible;
    }

    public boolean isLoadingVisible() {
        return mState.flgLoadingVisible;
    }

    public boolean isErrorVisible() {
        return mState.flgErrorVisible;
    }

    public View getLoadingView() {
        return mLoadingLayout;
    }

    public View getErrorView() {
        return mErrorLayout;
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so this cannot clear a listener set earlier.
        if(listener != null) {
            if (mErrorLayoutRetryButton != null) {
                mErrorLayoutRetryButton.setClickable(true);
                mErrorLayoutRetryButton.setFocusable(true);
                mErrorLayoutRetryButton.setOnClickListener(listener);
            } else if (mErrorLayout != null) {
                mErrorLayout.setClickable(true);
                mErrorLayout.setFocusable(true);
                mErrorLayout.setOnClickListener(listener);
            }
        }
    }

    private void loadAttrs(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is used as the default style attribute. Attributes that are absent fall back to
        // the defaults below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout, defStyle, 0);
        mErrorAnimIn = a.getResourceId(R.styleable.LoadingLayout_loadingViewErrorIn, DEFAULT_ERROR_IN_ANIM);
        mErrorAnimOut = a.getResourceId(R.styleable.LoadingLayout_loadingViewErrorOut, DEFAULT_ERROR_OUT_ANIM);

        int loadingLayout = a.getResourceId(R.styleable.LoadingLayout_loadingView, DEFAULT_LOADING_LAYOUT);
        int errorLayout = a.getResourceId(R.styleable.LoadingLayout_loadingViewError, DEFAULT_ERROR_LAYOUT);

        inflateLayout(context, loadingLayout, errorLayout);
        // The TypedArray must be recycled after use. All ids are already copied into fields or
        // locals by this point.
        a.recycle();
    }

    private void inflateLayout(Context context, int loadingLayout, int errorLayout) {
        // Inflated with this view as parent, so layout params are generated by this frame.
        // attachToRoot is false, so the views stay detached until a setter adds them.
        mErrorLayout = LayoutInflater.from(context).inflate(errorLayout, this, false);
        mLoadingLayout = LayoutInflater.from(context).inflate(loadingLayout, this, false);
        mLoadingLayoutAnimView = mLoadingLayout.findViewById(R.id.loading_view);
        mErrorLayoutRetryButton = mErrorLayout.findViewById(R.id.retry_button);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The returned Parcelable is mState itself, now carrying the superclass state as well.
        mState.superInstanceState = super.onSaveInstanceState();
        // Clearing both flags lets the saved values apply on the next restore, unless a setter
        // runs in between.
        mFlgIgnoreSavedLoadingState = mFlgIgnoreSavedErrorState = false;
        return mState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // The cast expects the object built by onSaveInstanceState. A null state is replaced by a
        // fresh one with both flags false.
        InstanceState myState = (InstanceState) state;
        if(myState == null) myState = new InstanceState();

        super.onRestoreInstanceState(myState.superInstanceState);

        if(!mFlgIgnoreSavedLoadingState) mState.flgLoadingVisible = myState.flgLoadingVisible;
        if(!mFlgIgnoreSavedErrorState) mState.flgErrorVisible = myState.flgErrorVisible;

        // mState already holds the restored flags, so a view that was visible is re-added without
        // its entry animation. Both setters animate only when changing from a recorded hidden
        // state.
        setLoadingVisible(mState.flgLoadingVisible);
        setErrorVisible(mState.flgErrorVisible);
    }

    /**
     * Class which handle visibility states for this layout
     */
    public static class InstanceState implements Parcelable {

        boolean flgLoadingVisible = false;
        boolean flgErrorVisible = false;
        Parcelable superInstanceState;

        public InstanceState() {}

        /**
         * Reads in the same order writeToParcel writes: a two-element boolean array, then the
         * superclass state. The array here must have the written length.
         */
        public InstanceState(Parcel in) {
            {
                boolean[] flags = new boolean[2];
                in.readBooleanArray(flags);
                flgLoadingVisible = flags[0];
                flgErrorVisible = flags[1];
            }
            superInstanceState = in.readParcelable(null);
        }

        @Override public int describeContents() { return 0; }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            boolean[] bools = new boolean[]{flgLoadingVisible, flgErrorVisible};
            dest.writeBooleanArray(bools);
            dest.writeParcelable(superInstanceState, flags);
        }

        /**
         * Used by the framework to rebuild an InstanceState from a parcel.
         */
        public static final Creator CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel source) {
                return new InstanceState(source);
            }

            @Override
            public Object[] newArray(int size) {
                return new InstanceState[size];
            }
        };
    }
}
