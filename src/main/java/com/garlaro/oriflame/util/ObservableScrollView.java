/*
 * ScrollView that reports each change of scroll offset, each touch start and each touch end or
 * cancel to one optional listener. It also exposes the visible window of its content in content
 * coordinates.
 */
package com.garlaro.oriflame.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position and the start and end of each touch.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * All callbacks run on the UI thread, from the view's own scroll and touch handling.
     */
    public interface OnScrollListener {
        void onScrollChanged(int scrollY);

        void onDownMotionEvent();

        void onUpOrCancelMotionEvent();
    }

    /**
     * Null means no listener; each callback site checks for it. A new listener replaces the old
     * one.
     */
    private OnScrollListener mOnScrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /**
     * Top of the visible part of the content.
     */
    public int getViewWindowTop() {
        return getScrollY();
    }

    /**
     * Bottom of the visible part of the content.
     */
    public int getViewWindowBottom() {
        // With a scroll offset of 300 and a height of 800, the visible window ends at 1100.
        return getScrollY() + getHeight();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the vertical offset t is passed on.
        if (mOnScrollListener != null) mOnScrollListener.onScrollChanged(t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN is caught during interception, so it is reported even when the touch starts on a
        // child view. The method still returns the parent's result, so scrolling behaves as usual.
        if (mOnScrollListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mOnScrollListener.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOnScrollListener != null) {
            int action = ev.getActionMasked();
            // UP and CANCEL are reported here, when they reach this view's own touch handling, and
            // the event is still passed to ScrollView.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mOnScrollListener.onUpOrCancelMotionEvent();
            }
        }
        return super.onTouchEvent(ev);
    }
}
