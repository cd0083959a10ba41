/*
 * Shows the intro page of the skin care test inside the parent holder's nested pager. Its only
 * action is the start button, which asks the parent to advance to the first question. It keeps no
 * state and offers no shared content, so saving returns null and restoring does nothing.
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

class PersonalRecomendationIntroHolder implements PagerView {

    private final PersonalRecomendationHolder mHolder;
    private final View mRootView;

    /**
     * Inflates with the parent's fragment activity, so that fragment must be attached when the
     * adapter builds this page.
     */
    PersonalRecomendationIntroHolder(PersonalRecomendationHolder holder, ViewGroup container) {
        mHolder = holder;
        mRootView = LayoutInflater.from(mHolder.mFragment.getActivity()).inflate(R.layout.skin_care_recomendation_intro, container, false);
        ButterKnife.inject(this, mRootView);
        TypefaceHelper.typeface(mRootView);
    }

    @OnClick(R.id.btn_start_test)
    void startTestClick(){
        // From position 0 this moves to position 1, the first question page; the result reload
        // only happens when advancing from position 4.
        mHolder.nextQuestion();
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public Parcelable saveState() {
        // Nothing beyond the layout itself needs restoring, so no state is returned.
        return null;
    }

    @Override
    public void restoreState(Parcelable savedState) {

    }

    @Override
    public void destroyView() {

    }

    @Override
    public SharedContent getSharedContent() {
        return null;
    }
}
