/*
 * One page of the pager that RoutinesHolder drives. It inflates the routines intro layout with the
 * holder's fragment activity, binds its click handlers through ButterKnife, and moves the holder
 * to the next page when the start button is tapped. It keeps no state, so saveState returns null,
 * and restoreState, destroyView and getSharedContent do nothing.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.typefacehelper.TypefaceHelper;

class RoutinesIntroHolder implements PagerView {

    private final RoutinesHolder mHolder;
    private final View mRootView;

    RoutinesIntroHolder(RoutinesHolder holder, ViewGroup container) {
        this.mHolder = holder;
        final LayoutInflater inflater = LayoutInflater.from(mHolder.mFragment.getActivity());
        // Because attachToRoot is false, the view is returned without a parent and whoever takes
        // it from getRoot must add it to one.
        mRootView = inflater.inflate(R.layout.skin_care_routines_intro, container, false);
        ButterKnife.inject(this, mRootView);

        TypefaceHelper.typeface(mRootView);
    }

    @OnClick(R.id.rlRoutine)
    void routinesVideo() {
        // No action on click
    }

    @OnClick(R.id.btn_start_routines)
    void startRoutines() {
        mHolder.nextPage();
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state) {

    }

    @Override
    public void destroyView() {

    }

    @Override
    public SharedContent getSharedContent() {
        return null;
    }
}
