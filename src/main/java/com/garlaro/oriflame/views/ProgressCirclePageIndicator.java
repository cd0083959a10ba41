/*
 * Keeps the line indicator's page count, colouring and slot layout, and changes only the shape
 * drawn in each slot; the gap is not used.
 */
package com.garlaro.oriflame.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * {@link ProgressLinePageIndicator} that draws a dot a page instead of a segment.
 */
public class ProgressCirclePageIndicator extends ProgressLinePageIndicator {

    public ProgressCirclePageIndicator(Context context) {
        super(context);
    }

    public ProgressCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawPage(Canvas canvas, int page, float left, float width, float gap) {
        // The radius is a quarter of the smaller of slot width and view height, so the dot's
        // diameter is half of that: a 40 px slot in a 30 px tall view gives a 7.5 px radius.
        float radius = Math.min(width, getHeight()) / 4f;
        canvas.drawCircle(left + width / 2, getHeight() / 2f, radius, mPaint);
    }
}
