package com.garlaro.oriflame.viewpager;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter over {@link PagerView}s. Subclasses build each page and add its root to the
 * container themselves; a page's state is kept while it is off screen and given back when it is
 * built again.
 */
public abstract class PagerViewAdapter extends PagerAdapter {

    private final SparseArray<PagerView> mActiveItems = new SparseArray<>();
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
        mSavedStates.put(position, view.saveState());
        container.removeView(view.getRoot());
        view.destroyView();
        if (mActiveItems.get(position) == view) {
            mActiveItems.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((PagerView) object).getRoot() == view;
    }
}
