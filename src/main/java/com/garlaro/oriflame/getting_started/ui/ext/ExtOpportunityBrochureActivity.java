/*
 * Shows a swipeable brochure of 48 pages. Each page displays a small preview and opens a full-size
 * zoom screen when its button is tapped. Three parallel arrays hold, per page, the full drawable,
 * the small drawable and an optional analytics code. The pager adapter builds one
 * BrochurePageViewHolder per position from the same index in each array. onCreate inflates the
 * layout, binds the views, then attaches the adapter and the indicator. Back presses go first to
 * any fragment in the content container before the activity closes.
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

public class ExtOpportunityBrochureActivity extends BaseAppActivity {
    @Inject
    NavService mNavService;
    @InjectView(R.id.viewpager)
    ViewPagerNestable mViewpager;
    @InjectView(R.id.viewpager_indicator)
    CirclePageIndicatorFix mViewpagerIndicator;
    /**
     * Preview drawables indexed by page position from 0, so index 0 is page 1. This array must be
     * at least as long as mBrochurePagesFull, which sets the page count.
     */
    int[] mBrochurePagesSmall = {R.drawable.brochure1_small, R.drawable.brochure2_small, R.drawable.brochure3_small, R.drawable.brochure4_small, R.drawable.brochure5_small,
            R.drawable.brochure6_small, R.drawable.brochure7_small, R.drawable.brochure8_small, R.drawable.brochure9_small, R.drawable.brochure10_small,  R.drawable.brochure11_small,
            R.drawable.brochure12_small, R.drawable.brochure13_small, R.drawable.brochure14_small, R.drawable.brochure15_small, R.drawable.brochure16_small, R.drawable.brochure17_small,
            R.drawable.brochure18_small, R.drawable.brochure19_small, R.drawable.brochure20_small, R.drawable.brochure21_small, R.drawable.brochure22_small, R.drawable.brochure23_small,
            R.drawable.brochure24_small, R.drawable.brochure25_small, R.drawable.brochure26_small, R.drawable.brochure27_small, R.drawable.brochure28_small, R.drawable.brochure29_small,
            R.drawable.brochure30_small, R.drawable.brochure31_small, R.drawable.brochure32_small, R.drawable.brochure33_small, R.drawable.brochure34_small, R.drawable.brochure35_small,
            R.drawable.brochure36_small, R.drawable.brochure37_small, R.drawable.brochure38_small, R.drawable.brochure39_small, R.drawable.brochure40_small, R.drawable.brochure41_small,
            R.drawable.brochure42_small, R.drawable.brochure43_small, R.drawable.brochure44_small, R.drawable.brochure45_small, R.drawable.brochure46_small, R.drawable.brochure47_small,
            R.drawable.brochure48_small
    };
    /**
     * Full-size drawables handed to the zoom screen; the length of this array is the pager's page
     * count.
     */
    int[] mBrochurePagesFull = {R.drawable.brochure1, R.drawable.brochure2, R.drawable.brochure3, R.drawable.brochure4, R.drawable.brochure5, R.drawable.brochure6, R.drawable.brochure7,
            R.drawable.brochure8, R.drawable.brochure9, R.drawable.brochure10, R.drawable.brochure11, R.drawable.brochure12, R.drawable.brochure13, R.drawable.brochure14,
            R.drawable.brochure15, R.drawable.brochure16, R.drawable.brochure17, R.drawable.brochure18, R.drawable.brochure19, R.drawable.brochure20, R.drawable.brochure21,
            R.drawable.brochure22, R.drawable.brochure23, R.drawable.brochure24, R.drawable.brochure25, R.drawable.brochure26, R.drawable.brochure27, R.drawable.brochure28,
            R.drawable.brochure29, R.drawable.brochure30, R.drawable.brochure31, R.drawable.brochure32, R.drawable.brochure33, R.drawable.brochure34, R.drawable.brochure35,
            R.drawable.brochure36, R.drawable.brochure37, R.drawable.brochure38, R.drawable.brochure39, R.drawable.brochure40, R.drawable.brochure41, R.drawable.brochure42,
            R.drawable.brochure43, R.drawable.brochure44, R.drawable.brochure45, R.drawable.brochure46, R.drawable.brochure47, R.drawable.brochure48
    };
    /**
     * Analytics code per page position, or null for pages that are not tracked. Only indexes 0, 9,
     * 19, 29, 39 and 47 hold codes. So a zoom tap on page 10 (index 9) sends BROCHURE_10, while
     * page 2 (index 1) sends nothing. The array must cover every index below the page count, or
     * instantiateView throws ArrayIndexOutOfBoundsException.
     */
    String[] mGaCodes = {
            BaseAppApplication.BROCHURE_1, null, null, null, null,
            null, null, null, null, BaseAppApplication.BROCHURE_10,
            null, null, null, null, null,
            null, null, null, null, BaseAppApplication.BROCHURE_20,
            null, null, null, null, null,
            null, null, null, null, BaseAppApplication.BROCHURE_30,
            null, null, null, null, null,
            null, null, null, null, BaseAppApplication.BROCHURE_40,
            null, null, null, null, null,
            null, null, BaseAppApplication.BROCHURE_48
    };

    private PagerAdapter mPagerAdapter = new PagerViewAdapter() {
        @Override
        protected PagerView instantiateView(ViewGroup container, int position) {
            // position selects the same entry from all three arrays. The holder inflates its root
            // without attaching it, so the next line adds it to the container.
            BrochurePageViewHolder pageViewHolder = new BrochurePageViewHolder(LayoutInflater.from(ExtOpportunityBrochureActivity.this),
                    container, mBrochurePagesFull[position],mBrochurePagesSmall[position],mGaCodes[position]);
            container.addView(pageViewHolder.getRoot());
            return pageViewHolder;
        }

        @Override
        public int getCount() {
            // The page count comes only from the full-size array.
            return mBrochurePagesFull.length;
        }
    };

    @Override
    protected BaseNavService getNavService() {
        // Hands the injected service to the base activity; the field stays null until injection
        // has run.
        return mNavService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up the pager and indicator
        // in it and fails if either id is absent.
        setContentView(R.layout.ext_opportunity_brochure_activity);
        ButterKnife.inject(this);
        TypefaceHelper.typeface(this);
        // The adapter can only be attached after injection, once mViewpager is no longer null. The
        // indicator is linked to the pager after that.
        mViewpager.setAdapter(mPagerAdapter);
        mViewpagerIndicator.setViewPager(mViewpager);
    }

    @Override
    public void onBackPressed() {
        // Looks for a fragment in the base class's content container; the cast assumes any
        // fragment there extends BaseFragment.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(getContentFragmentId());
        if (fragment != null) {
            // A fragment that returns false has not handled back itself, so it is removed and the
            // activity stays open. commitAllowingStateLoss lets the removal go through even after
            // state has been saved.
            if (!fragment.onBackPressed()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        } else {
            // With no fragment shown, the activity closes and plays the from_left/to_right
            // animation pair instead of the default transition.
            finish();
            overridePendingTransition(R.anim.from_left, R.anim.to_right);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the zoom screen records the section view
        // again.
        BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.EXT_OPPORTUNITY_BROCHURE_SECTION);
    }

    /**
     * An inner, non-static class, so zoomClick can reach the activity's mNavService. It holds one
     * page's root view, the full-size id used for zooming, and the page's analytics code.
     */
    class BrochurePageViewHolder implements PagerView {
        @InjectView(R.id.zoom_image)
        ImageView mImage;
        View mRootView;
        int mResId;
        int mSmallResId;
        String mGACode;

        BrochurePageViewHolder(LayoutInflater inflater, ViewGroup parent, int resId,int smallresId, String gaCode) {
            // Passing attachToRoot as false applies the parent's layout params without adding the
            // view; the adapter adds it instead.
            mRootView = inflater.inflate(R.layout.zoom_image_layout, parent, false);
            ButterKnife.inject(this, mRootView);
            TypefaceHelper.typeface(mRootView);
            mResId = resId;
            mSmallResId = smallresId;
            // The page shows only the small image; the full-size id is kept for the zoom screen.
            mImage.setImageResource(smallresId);
            mGACode = gaCode;
        }

        @Override
        public View getRoot() {
            return mRootView;
        }

        @Override
        public Parcelable saveState() {
            // Because this returns null and the restore and destroy callbacks do nothing, a page
            // keeps no state of its own across recreation.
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
            // Pages with a null code open the zoom screen without sending an analytics event.
            if(mGACode != null) {
                BaseAppApplication.trackGoogleAnalyticOpened(mGACode);
            }
            // Opens the zoom screen without animation, showing this page's full-size drawable
            // rather than the preview.
            mNavService.toImageZoomNoAnim(mResId);
        }
    }
}
