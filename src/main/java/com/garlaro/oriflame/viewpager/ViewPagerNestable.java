/*
 * Lets touch reach ViewPager's own paging logic only when the view id allows it, so a pager with
 * the no-swipe id neither takes a drag from its children nor pages on one, while setCurrentItem
 * still moves it. canScroll runs when an outer pager asks whether a child under the finger can
 * take a horizontal drag. That is where a no-swipe inner pager gives the drag back.
 */
package com.garlaro.oriflame.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garlaro.oriflame.getting_started.R;

/**
 * View pager that lets the pagers nested in its pages scroll first. A pager with the id
 * viewpager_no_swipe is moved only by code, never by a swipe.
 */
public class ViewPagerNestable extends ViewPager {

    public ViewPagerNestable(Context context) {
        super(context);
    }

    public ViewPagerNestable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isSwipeEnabled() {
        return getId() != R.id.viewpager_no_swipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so a no-swipe pager never passes the event to ViewPager's drag
        // tracking.
        return isSwipeEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSwipeEnabled() && super.onTouchEvent(ev);
    }

    /**
     * ViewPager already lets a nested pager that can still scroll take the drag first; a nested
     * pager that does not swipe leaves the drag to this one.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // ViewPager also calls canScroll with itself as v, and v != this skips that call. Only
        // nested no-swipe pagers are ruled out here.
        if (v != this && v instanceof ViewPagerNestable && !((ViewPagerNestable) v).isSwipeEnabled()) {
            return false;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
