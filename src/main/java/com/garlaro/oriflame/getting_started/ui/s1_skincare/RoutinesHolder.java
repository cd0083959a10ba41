/*
 * Runs the routines page as a child pager that only its buttons move, with the intro at 0 and the
 * five routine steps at 1 to 5. Selecting the last step records the section progress and redraws
 * the fragment's page indicator, and every selection updates the fragment's selected page. The
 * child pager's position is saved and restored with the outer page.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.viewpager.SlowViewPagerNestable;
import com.garlaro.typefacehelper.TypefaceHelper;

/**
 * Page holder for the skin care routines: a child pager, moved only by its buttons, of the intro
 * at 0 and the five routine steps at 1 to 5. Reaching the last step finishes the routines page.
 */
public class RoutinesHolder implements PagerView {

    /**
     * The adapter adds one page for the intro, so the count is 6 and the last index is 5.
     */
    private static final int ROUTINE_STEPS = 5;

    private final SlowViewPagerNestable mChildViewPager;
    SkinCareFragment mFragment;
    private final View mRootView;

    RoutinesHolder(SkinCareFragment fragment, ViewGroup container) {
        mFragment = fragment;
        mRootView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.skin_care_recomendation, container, false);
        mChildViewPager = (SlowViewPagerNestable) mRootView.findViewById(R.id.viewpager_no_swipe);
        TypefaceHelper.typeface(mRootView);
        // mRoutinesAdapter is declared below, but it is a field initializer, so it is assigned
        // before this constructor body runs and is not null here.
        mChildViewPager.setAdapter(mRoutinesAdapter);
        mChildViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Progress is marked only when the last step (index 5) is selected; earlier steps
                // just refresh the selected page.
                if (position == mRoutinesAdapter.getCount() - 1) {
                    mFragment.mStepProgressService.updateSectionPageProgress(SectionPage.S1_SKIN_CARE_ROUTINES);
                    mFragment.mPageIndicator.invalidate();
                }
                mFragment.updateSelectedPage();
            }
        });
    }

    /**
     * Clamped to the last page: from 4 it moves to 5, and from 5 it stays at min(5, 6) = 5.
     */
    void nextPage() {
        mChildViewPager.setCurrentItem(Math.min(mRoutinesAdapter.getCount() - 1, mChildViewPager.getCurrentItem() + 1), true);
    }

    /**
     * Clamped at 0, so going back from the intro does nothing.
     */
    void prevPage() {
        mChildViewPager.setCurrentItem(Math.max(0, mChildViewPager.getCurrentItem() - 1), true);
    }

    void invalidateTitle() {
        mFragment.setPageTitle(R.string.skin_care_screen_title);
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public Parcelable saveState() {
        // Saves the child pager's own state, including its current step, so the outer adapter can
        // return it when this page is built again.
        return mChildViewPager.onSaveInstanceState();
    }

    @Override
    public void restoreState(Parcelable state) {
        // A null state, as on first build, leaves the child pager on the intro.
        if (state != null) {
            mChildViewPager.onRestoreInstanceState(state);
        }
    }

    @Override
    public void destroyView() {
    }

    @Override
    public SharedContent getSharedContent() {
        // The shared content is the same on every step: the screen title, the cleanse details text
        // and the first routines image.
        return new SharedContent(mFragment.getActivity(), R.string.skin_care_screen_title, R.string.skin_care_result_step1_cleanse_details,
                R.string.skin_care_screen_title, R.drawable.img_routines1);
    }

    /**
     * Builds the pages lazily as the child pager asks for them.
     */
    private final PagerViewAdapter mRoutinesAdapter = new PagerViewAdapter() {
        @Override
        public int getCount() {
            return ROUTINE_STEPS + 1;
        }

        @Override
        protected PagerView instantiateView(ViewGroup container, int position) {
            // Position 0 builds the intro, and positions 1 to 5 build step items with indices 0 to
            // 4. The root is added to the container here, as PagerViewAdapter requires.
            PagerView page = position == 0
                    ? new RoutinesIntroHolder(RoutinesHolder.this, container)
                    : new RoutinesItemHolder(RoutinesHolder.this, container, position - 1);
            container.addView(page.getRoot());
            return page;
        }
    };
}
