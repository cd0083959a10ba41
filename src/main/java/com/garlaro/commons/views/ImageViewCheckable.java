/*
 * ImageView that implements Checkable by adding state_checked to its drawable state while checked,
 * so selector drawables switch images.
 */
package com.garlaro.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * ImageView whose drawable follows a checked state (state_checked).
 */
public class ImageViewCheckable extends ImageView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public ImageViewCheckable(Context context) {
        super(context);
    }

    public ImageViewCheckable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room for state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            // Merged only while checked; when unchecked the state simply lacks it.
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on an actual change, so repeated setChecked(true)
        // calls cost nothing.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
