/*
 * Contract for one page of a PagerViewAdapter: the page exposes its root view, saves and restores
 * its state and cleans up when removed. It also says what the page shares.
 */
package com.garlaro.oriflame.viewpager;

import android.os.Parcelable;
import android.view.View;

import com.garlaro.oriflame.getting_started.model.social.SharedContent;

/**
 * One page of a {@link PagerViewAdapter}: its view, its saved state and what it shares.
 */
public interface PagerView {

    View getRoot();

    /**
     * May return null when the page keeps no state; the adapter stores it as is.
     */
    Parcelable saveState();

    void restoreState(Parcelable state);

    /**
     * Called after the root has been removed from the pager.
     */
    void destroyView();

    SharedContent getSharedContent();
}
