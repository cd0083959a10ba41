/*
 * Scroller that gives every scroll the same fixed duration, ignoring the distance and any duration
 * the caller passes.
 */
package com.garlaro.oriflame.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose scrolls always take the same time, whatever the distance.
 */
public class FixedSpeedScroller extends Scroller {

    /**
     * Duration of every scroll, in milliseconds.
     */
    private static final int DURATION_MS = 600;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is ignored, so a one-pixel move and a full-page move both take 600
        // ms.
        super.startScroll(startX, startY, dx, dy, DURATION_MS);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Also overridden because this overload would otherwise use Scroller's default duration
        // instead of the fixed one.
        super.startScroll(startX, startY, dx, dy, DURATION_MS);
    }
}
