/*
 * Hosts a six-page skin care test inside a nested pager: an intro page, four question pages and a
 * result page, all built on demand by the inner adapter. The holder keeps a State with the nested
 * pager's saved state and the question set. Child pages reach it through their back reference, and
 * saveState and restoreState carry it across recreation by wrapping it with Parceler. Child pages
 * call prevQuestion, nextQuestion and startOver to move between pages. Advancing from the last
 * question reloads the result page and records section progress before moving on.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.skc.QuestionSet;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.viewpager.SlowViewPagerNestable;
import com.garlaro.typefacehelper.TypefaceHelper;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class PersonalRecomendationHolder implements PagerView {

    /**
     * Only these two fields are kept; the Parceler wrapper writes them one by one.
     */
    @Parcel
    public static class State {
        Parcelable mViewPagerState;
        QuestionSet mQuestions;

        /**
         * Starts with a fresh question set, so a holder that is never restored still has questions
         * to answer.
         */
        public State() {
            mQuestions = QuestionSet.create();
        }
    }
    @InjectView(R.id.viewpager_no_swipe)
    SlowViewPagerNestable mChildViewPager;
    State mState = new State();
    SkinCareFragment mFragment;
    View mRootView;

    /**
     * Order matters: the layout must be inflated and injected before mChildViewPager is touched.
     * The adapter and listener are field initialisers, so they are already set when this body
     * runs.
     */
    PersonalRecomendationHolder(SkinCareFragment f, ViewGroup container){
        mFragment = f;
        // Passing false leaves attaching the root to the caller; the container only supplies
        // layout parameters.
        mRootView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.skin_care_recomendation, container, false);
        ButterKnife.inject(this, mRootView);
        TypefaceHelper.typeface(mRootView);
        mChildViewPager.setAdapter(mSkinCareGuideAdapter);
        mChildViewPager.setOnPageChangeListener(mPagerListener);
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public Parcelable saveState() {
        // The nested pager's state is captured at save time into the same State object that is
        // then wrapped.
        mState.mViewPagerState = mChildViewPager.onSaveInstanceState();
        return Parcels.wrap(mState);
    }

    @Override
    public void restoreState(Parcelable savedState) {
        // When unwrapping yields null, the current state and the pager position stay as they are.
        State s = Parcels.unwrap(savedState);
        if (s != null) {
            mState = s;
            mChildViewPager.onRestoreInstanceState(mState.mViewPagerState);
        }
    }

    public float getCurrentViewParallaxProgress() {
        return 0;
    }

    void prevQuestion(){
        // Clamped at 0, so going back from the intro page stays on it.
        mChildViewPager.setCurrentItem(Math.max(0, mChildViewPager.getCurrentItem()-1));
    };

    void nextQuestion(){
        int pos = mChildViewPager.getCurrentItem();
        // Position count-2 (4 of 6) is the last question page, so this press moves on to the
        // result page.
        if (pos == mSkinCareGuideAdapter.getCount() - 2) {
            // before result
            PagerView resultPageView = mSkinCareGuideAdapter.getActiveItem(mSkinCareGuideAdapter.getCount()-1);
            // If no result page is active, the refresh and the progress update are skipped, but
            // the move below still happens.
            if (resultPageView != null && (resultPageView instanceof PersonalRecomendationResultHolder)) {
                PersonalRecomendationResultHolder resultView = (PersonalRecomendationResultHolder) resultPageView;
                resultView.reloadResults(mState.mQuestions);
                mFragment.mStepProgressService.updateSectionPageProgress(SectionPage.S1_SKIN_CARE_TEST);
                mFragment.mPageIndicator.invalidate();
            }
        }
        // Clamped at count-1, so from position 4 it goes to min(5, 5) = 5, and pressing next on
        // the result page stays on 5.
        mChildViewPager.setCurrentItem(Math.min(mSkinCareGuideAdapter.getCount()-1, mChildViewPager.getCurrentItem()+1), true);
    }

    void startOver(){
        // Clears the answers in the shared question set, then animates back to the intro page.
        mState.mQuestions.resetAnswers();
        mChildViewPager.setCurrentItem(0, true);
    }

    @Override
    public void destroyView() {

    }

    @Override
    public SharedContent getSharedContent() {
        return new SharedContent(mFragment.getActivity(), R.string.skin_care_nav_3, R.string.skin_care_test_intro, R.string.skin_care_nav_3, R.drawable.img_skin_care_intro);
    }

    /**
     * Builds pages by position, where 0 is the intro, 1 to 4 are questions and 5 is the result,
     * and adds each root view to the container itself.
     */
    PagerViewAdapter mSkinCareGuideAdapter = new PagerViewAdapter() {
        @Override
        public int getCount() {
            return 6;
        }

        @Override
        protected PagerView instantiateView(ViewGroup container, int position) {
            PagerView result = null;
            switch (position){
                case 0:
                    result = new PersonalRecomendationIntroHolder(PersonalRecomendationHolder.this, container);
                    container.addView(result.getRoot());
                    break;
                case 5:
                    result = new PersonalRecomendationResultHolder(PersonalRecomendationHolder.this, container);
                    container.addView(result.getRoot());
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    // Positions 1 to 4 map to question indices 0 to 3; for example, position 3
                    // asks whichQuestion(2).
                    QuestionSet.Which whichQuestion = mState.mQuestions.whichQuestion(position - 1);
                    result = new PersonalRecomendationQuestionHolder(PersonalRecomendationHolder.this, container, whichQuestion);
                    container.addView(result.getRoot());
                    break;
                default:
                    // With a count of 6, any position outside 0 to 5 is a bounds error.
                    throw new RuntimeException("Index out of bounds ("+position+")");
            }
            return result;
        }
    };

    ViewPager.OnPageChangeListener mPagerListener = new ViewPager.SimpleOnPageChangeListener(){
        @Override
        public void onPageSelected(int position) {
            // Every page change tells the fragment to refresh its selected-page display.
            mFragment.updateSelectedPage();
        }
    };
}
