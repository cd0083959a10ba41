/*
 * PagerAdapter whose items are PagerView objects rather than fragments. The pages that are built
 * are tracked by position. A page's state is saved when it is destroyed and when the pager saves
 * itself, and is given back the next time that position is built, so it survives both scrolling
 * away and recreation.
 */
package com.garlaro.oriflame.viewpager;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter over {@link PagerView}s. Subclasses build each page and add its root to the
 * container themselves; a page's state is kept while it is off screen and across recreation, and
 * given back when it is built again.
 */
public abstract class PagerViewAdapter extends PagerAdapter {

    private static final String KEY_PAGE_STATES = "PAGE_STATES";

    /**
     * Positions of the pages that are currently built. getActiveItem and the pager's saveState
     * read this map.
     */
    private final SparseArray<PagerView> mActiveItems = new SparseArray<>();
    /**
     * Last known state of every position, whether or not that page is built; saved into the
     * adapter's bundle.
     */
    private final SparseArray<Parcelable> mSavedStates = new SparseArray<>();

    protected abstract PagerView instantiateView(ViewGroup container, int position);

    /**
     * Whether the page counts as done, for the progress indicators.
     */
    public boolean isChecked(int position) {
        return false;
    }

    /**
     * The page built at this position, or null while it is not built.
     */
    public PagerView getActiveItem(int position) {
        return mActiveItems.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The subclass must add the page's root to the container itself, since this method does
        // not.
        PagerView view = instantiateView(container, position);
        Parcelable state = mSavedStates.get(position);
        if (state != null) {
            view.restoreState(state);
        }
        mActiveItems.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PagerView view = (PagerView) object;
        // State is kept before the view is removed, so scrolling back restores the page as it was
        // left.
        mSavedStates.put(position, view.saveState());
        container.removeView(view.getRoot());
        view.destroyView();
        // The entry is removed only if it still holds this same page, so a newer page built at the
        // same position stays tracked.
        if (mActiveItems.get(position) == view) {
            mActiveItems.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((PagerView) object).getRoot() == view;
    }

    @Override
    public Parcelable saveState() {
        // Pages still on screen have not passed through destroyItem, so their current state is
        // captured here before bundling.
        for (int i = 0; i < mActiveItems.size(); i++) {
            mSavedStates.put(mActiveItems.keyAt(i), mActiveItems.valueAt(i).saveState());
        }
        Bundle state = new Bundle();
        state.putSparseParcelableArray(KEY_PAGE_STATES, mSavedStates);
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // The bundle needs the given class loader to rebuild page states of the app's own
        // Parcelable types.
        if (state instanceof Bundle) {
            ((Bundle) state).setClassLoader(loader);
            SparseArray<Parcelable> pageStates = ((Bundle) state).getSparseParcelableArray(KEY_PAGE_STATES);
            // A missing key gives no iterations. Restored states are merged into the map, and a
            // position that is restored replaces any state already stored for it.
            for (int i = 0; pageStates != null && i < pageStates.size(); i++) {
                mSavedStates.put(pageStates.keyAt(i), pageStates.valueAt(i));
            }
        }
    }
}
