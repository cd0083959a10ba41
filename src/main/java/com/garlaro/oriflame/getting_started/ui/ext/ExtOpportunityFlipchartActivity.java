/*
 * Shows a 29-page swipeable flipchart. Each page holds a small preview, and its zoom button opens
 * the full-size image. Three parallel arrays give, per page, the full drawable, the small drawable
 * and an optional analytics code. The adapter builds a FlipchartPageViewHolder per position from
 * the same index in each array. onCreate binds the views before wiring the adapter and indicator.
 * The back key first goes to a fragment in the content container if one is present.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garlaro.commons.base.BaseFragment;
import com.garlaro.commons.base.BaseNavService;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppActivity;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.viewpager.ViewPagerNestable;
import com.garlaro.oriflame.views.CirclePageIndicatorFix;
import com.garlaro.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

public class ExtOpportunityFlipchartActivity extends BaseAppActivity {
    @Inject
    NavService mNavService;
    @InjectView(R.id.viewpager)
    ViewPagerNestable mViewpager;
    @InjectView(R.id.viewpager_indicator)
    CirclePageIndicatorFix mViewpagerIndicator;
    /**
     * Preview drawables indexed from 0 (index 0 is page 1). This array must be at least as long as
     * mFlipchartPagesFull, whose length is the page count.
     */
    int[] mFlipchartPagesSmall = {R.drawable.flipchart_01_small, R.drawable.flipchart_02_small, R.drawable.flipchart_03_small, R.drawable.flipchart_04_small, R.drawable.flipchart_05_small,
            R.drawable.flipchart_06_small, R.drawable.flipchart_07_small, R.drawable.flipchart_08_small, R.drawable.flipchart_09_small, R.drawable.flipchart_10_small, R.drawable.flipchart_11_small,
            R.drawable.flipchart_12_small, R.drawable.flipchart_13_small, R.drawable.flipchart_14_small, R.drawable.flipchart_15_small, R.drawable.flipchart_16_small, R.drawable.flipchart_17_small,
            R.drawable.flipchart_18_small, R.drawable.flipchart_19_small, R.drawable.flipchart_20_small, R.drawable.flipchart_21_small, R.drawable.flipchart_22_small, R.drawable.flipchart_23_small,
            R.drawable.flipchart_24_small, R.drawable.flipchart_25_small, R.drawable.flipchart_26_small, R.drawable.flipchart_27_small, R.drawable.flipchart_28_small, R.drawable.flipchart_29_small
    };
    /**
     * Full-size drawables for the zoom screen; the length of this array sets how many pages the
     * pager has.
     */
    int[] mFlipchartPagesFull = {R.drawable.flipchart_01, R.drawable.flipchart_02, R.drawable.flipchart_03, R.drawable.flipchart_04, R.drawable.flipchart_05, R.drawable.flipchart_06, R.drawable.flipchart_07,
            R.drawable.flipchart_08, R.drawable.flipchart_09, R.drawable.flipchart_10, R.drawable.flipchart_11, R.drawable.flipchart_12, R.drawable.flipchart_13, R.drawable.flipchart_14,
            R.drawable.flipchart_15, R.drawable.flipchart_16, R.drawable.flipchart_17, R.drawable.flipchart_18, R.drawable.flipchart_19, R.drawable.flipchart_20, R.drawable.flipchart_21,
            R.drawable.flipchart_22, R.drawable.flipchart_23, R.drawable.flipchart_24, R.drawable.flipchart_25, R.drawable.flipchart_26, R.drawable.flipchart_27, R.drawable.flipchart_28,
            R.drawable.flipchart_29
    };
    /**
     * Analytics code per page, or null when a page is not tracked. Only indexes 0, 9, 19 and 28
     * carry codes. So zooming page 20 (index 19) sends FLIPCHART_20, and page 5 (index 4) sends
     * nothing. Any index below the page count must exist here, or instantiateView throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] mGaCodes = {
            BaseAppApplication.FLIPCHART_1, null, null, null, null,
            null, null, null, null, BaseAppApplication.FLIPCHART_10,
            null, null, null, null, null,
            null, null, null, null, BaseAppApplication.FLIPCHART_20,
            null, null, null, null, null,
            null, null, null, BaseAppApplication.FLIPCHART_29,
    };

    private PagerAdapter mPagerAdapter = new PagerViewAdapter() {
        @Override
        protected PagerView instantiateView(ViewGroup container, int position) {
            // The same position indexes all three arrays. The holder leaves its inflated root
            // detached, so it is added to the container on the next line.
            FlipchartPageViewHolder pageViewHolder = new FlipchartPageViewHolder(LayoutInflater.from(ExtOpportunityFlipchartActivity.this),
                    container, mFlipchartPagesFull[position], mFlipchartPagesSmall[position], mGaCodes[position]);
            container.addView(pageViewHolder.getRoot());
            return pageViewHolder;
        }

        @Override
        public int getCount() {
            // Only the full-size array decides the page count.
            return mFlipchartPagesFull.length;
        }
    };

    @Override
    protected BaseNavService getNavService() {
        // Gives the base activity the injected service; it is null if injection has not happened
        // yet.
        return mNavService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.inject looks up the pager and indicator
        // ids in it.
        setContentView(R.layout.ext_opportunity_brochure_activity);
        ButterKnife.inject(this);
        TypefaceHelper.typeface(this);
        // Attaching the adapter needs the injected mViewpager to be non-null; the indicator is
        // then bound to that pager.
        mViewpager.setAdapter(mPagerAdapter);
        mViewpagerIndicator.setViewPager(mViewpager);
    }

    @Override
    public void onBackPressed() {
        // Finds the fragment in the base class's content container; the cast assumes it extends
        // BaseFragment.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(getContentFragmentId());
        if (fragment != null) {
            // A false return means the fragment did not consume back, so it is removed while the
            // activity stays. commitAllowingStateLoss avoids failing when state was already saved.
            if (!fragment.onBackPressed()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        } else {
            // Without a fragment, the activity finishes with the from_left/to_right slide instead
            // of the default transition.
            finish();
            overridePendingTransition(R.anim.from_left, R.anim.to_right);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including the return from the zoom screen.
        BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.EXT_OPPORTUNITY_BROCHURE_SECTION);
    }

    /**
     * An inner, non-static class so zoomClick can use the activity's mNavService. It keeps one
     * page's root view, its full-size id and its analytics code.
     */
    class FlipchartPageViewHolder implements PagerView {
        @InjectView(R.id.zoom_image)
        ImageView mImage;
        View mRootView;
        int mResId;
        int mSmallResId;
        String mGACode;

        FlipchartPageViewHolder(LayoutInflater inflater, ViewGroup parent, int resId, int smallresId, String gaCode) {
            // Inflated without attaching (attachToRoot false) so the container's layout params
            // apply; the adapter adds the view itself.
            mRootView = inflater.inflate(R.layout.zoom_image_layout, parent, false);
            ButterKnife.inject(this, mRootView);
            TypefaceHelper.typeface(mRootView);
            mResId = resId;
            mSmallResId = smallresId;
            // Only the preview is displayed; the full-size id waits for a zoom tap.
            mImage.setImageResource(smallresId);
            mGACode = gaCode;
        }

        @Override
        public View getRoot() {
            return mRootView;
        }

        @Override
        public Parcelable saveState() {
            // A null state and the empty restore and destroy callbacks mean pages keep nothing
            // across recreation.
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

        @SuppressWarnings("unused")
        @OnClick(R.id.zoom_button)
        void zoomClick()
        {
            // Untracked pages, whose code is null, skip the analytics event and still zoom.
            if(mGACode != null) {
                BaseAppApplication.trackGoogleAnalyticOpened(mGACode);
            }
            // Opens the zoom screen without animation, passing this page's full-size drawable
            // rather than the preview.
            mNavService.toImageZoomNoAnim(mResId);
        }
    }
}
