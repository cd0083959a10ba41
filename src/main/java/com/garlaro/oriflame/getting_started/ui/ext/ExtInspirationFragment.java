/*
 * Shows six inspirational sections as swipeable pages, each a parallax image over text, with a
 * back button and a share button for the visible page. onCreateView binds the views, copies the
 * fixed section table into mModelData and attaches the pager adapter. The adapter builds one
 * ParallaxContentViewHolder per page, carrying text for sharing. The parallax and page-change
 * listeners fade the navigation bar background as the active page scrolls or changes.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.oriflame.views.ProgressCirclePageIndicator;
import com.garlaro.typefacehelper.TypefaceHelper;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class ExtInspirationFragment extends BaseAppFragment {

    @Inject
    NavService mNavService;
    @Inject
    DialogService mDialogService;

    @InjectView(R.id.viewpager)
    ViewPager mViewPager;
    @InjectView(R.id.viewpager_indicator)
    ProgressCirclePageIndicator mPageIndicator;
    @InjectView(R.id.navigation_bar)
    RelativeLayout mNavigationBar;
    @InjectView(R.id.navigation_bar_background)
    View mNavigationBarBackground;

    /**
     * Each entry holds string resource IDs for region, title, subtitle and content, plus two
     * drawable IDs. Array order is page order, so six entries make getCount return 6.
     */
    private SectionResHolder mModelDataStandard[] = {
            new SectionResHolder(
                    R.string.ext_inspirational_region1, R.string.ext_inspirational_title1,
                    R.string.ext_inspirational_subtitle1, R.string.ext_inspirational_content1,
                    R.drawable.img_ext_insp_zh_01, R.drawable.img_ext_insp_zh_01),
            new SectionResHolder(
                    R.string.ext_inspirational_region2, R.string.ext_inspirational_title2,
                    R.string.ext_inspirational_subtitle2, R.string.ext_inspirational_content2,
                    R.drawable.img_ext_insp_zh_02, R.drawable.img_ext_insp_zh_02),
            new SectionResHolder(
                    R.string.ext_inspirational_region3, R.string.ext_inspirational_title3,
                    R.string.ext_inspirational_subtitle3, R.string.ext_inspirational_content3,
                    R.drawable.img_ext_insp_zh_03, R.drawable.img_ext_insp_zh_03),
            new SectionResHolder(
                    R.string.ext_inspirational_region4, R.string.ext_inspirational_title4,
                    R.string.ext_inspirational_subtitle4, R.string.ext_inspirational_content4,
                    R.drawable.img_ext_insp_zh_04, R.drawable.img_ext_insp_zh_04),
            new SectionResHolder(
                    R.string.ext_inspirational_region5, R.string.ext_inspirational_title5,
                    R.string.ext_inspirational_subtitle5, R.string.ext_inspirational_content5,
                    R.drawable.img_ext_insp_zh_05, R.drawable.img_ext_insp_zh_05),
            new SectionResHolder(
                    R.string.ext_inspirational_region6, R.string.ext_inspirational_title6,
                    R.string.ext_inspirational_subtitle6, R.string.ext_inspirational_content6,
                    R.drawable.img_ext_insp_zh_06, R.drawable.img_ext_insp_zh_06),
    };

    /**
     * Working copy of the table, built in onCreateView; the adapter reads only this list, so it
     * must be set before the adapter is attached.
     */
    private ArrayList<SectionResHolder> mModelData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View v = inflater.inflate(R.layout.ext_inspiration_fragment, container, false);
        // Binding has to come before any use of mViewPager and the other view fields below, which
        // stay null until then.
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);

        // A fresh list is copied on each view creation, so changes to it never reach
        // mModelDataStandard.
        mModelData = new ArrayList<>(Arrays.asList(mModelDataStandard));

        mViewPager.setAdapter(mPagerAdapter);
        mPageIndicator.setViewPager(mViewPager);
        mPageIndicator.setOnPageChangeListener(mPageChangeListener);

        return v;
    }

    @OnClick(R.id.btn_nav_back)
    void navBackClick() {
        mNavService.navigateBack();
    }

    @OnClick(R.id.btn_share)
    void shareClick() {
        try {
            // The page the pager shows supplies the SharedContent its holder was given in
            // instantiateView.
            SharedContent content =
                    mPagerAdapter.getActiveItem(mViewPager.getCurrentItem()).getSharedContent();
            mDialogService.share(getActivity(), content);
        } catch (Exception ex) {
            // A missing page or a failing share is logged instead of crashing the click.
            Crashlytics.logException(ex);
        }
    }

    /**
     * Created with the fragment, but getCount and instantiateView read mModelData only once the
     * pager uses the adapter, after onCreateView.
     */
    private PagerViewAdapter mPagerAdapter = new PagerViewAdapter() {

        @Override
        protected PagerView instantiateView(ViewGroup container, int position) {
            // position indexes mModelData directly, so it runs from 0 to getCount() - 1.
            SectionResHolder sectionRes = mModelData.get(position);

            // Create section content
            SectionViewHolder sectionContentHolder =
                    new SectionViewHolder(LayoutInflater.from(getActivity()), container);
            // The section view is inflated detached and is then handed to the parallax holder as
            // its content view.
            sectionContentHolder.mTextRegion.setText(sectionRes.region);
            sectionContentHolder.mTextTitle.setText(sectionRes.title);
            sectionContentHolder.mTextSubtitle.setText(sectionRes.subtitle);
            sectionContentHolder.mTextContent.setText(sectionRes.contents);

            // Prepare shared content
            SharedContent sharedContent = new SharedContent();
            // For title "A" and subtitle "B" the post title is "A, B", and the same text becomes
            // the Twitter text.
            sharedContent.setFbTitle(getString(sectionRes.title) + ", " + getString(
                    sectionRes.subtitle));
            sharedContent.setTwitter(sharedContent.getFbTitle());
            sharedContent.setFbContent(getString(sectionRes.contents));
            sharedContent.setImage(sectionRes.image);

            //add content as parallax
            ParallaxContentViewHolder parallaxHolder =
                    new ParallaxContentViewHolder(getActivity(), container)
                            .setParallaxImage(sectionRes.image)
                            .setParallaxListener(mParallaxListener)
                            .setContentView(sectionContentHolder.mRoot)
                            .setOffsetForHeader(mNavigationBar)
                            .setSharedContent(sharedContent)
                            .build();
            // The page root is added to the container here, and the holder is returned as the
            // page's PagerView.
            container.addView(parallaxHolder.getRoot());

            return parallaxHolder;
        }

        @Override
        public int getCount() {
            // Returns 6 with the standard table; mModelData must be set before the pager first
            // calls this.
            return mModelData.size();
        }
    };

    /**
     * Only the scroll of the page the pager currently shows changes the bar; scrolls of
     * neighbouring pages are ignored.
     */
    private ParallaxContentViewHolder.OnParallaxScrollListener mParallaxListener =
            new ParallaxContentViewHolder.OnParallaxScrollListener() {

                @Override
                public void onParallaxScroll(PagerView pagerView, float percentage) {
                    try {
                        if (mPagerAdapter.getActiveItem(mViewPager.getCurrentItem())
                                == pagerView) {
                            // Stopping a running page-change fade keeps it from overwriting the
                            // alpha set on the next line.
                            mNavigationBarBackground.animate().cancel();
                            // Alpha is 1 - percentage / 2, so a percentage of 0.6 gives 1 - 0.3 =
                            // 0.7 and a percentage of 1 gives 0.5.
                            mNavigationBarBackground.setAlpha(1 - (percentage / 2));
                        }
                    } catch (Exception e) {
                    }
                }
            };

    private ViewPager.OnPageChangeListener mPageChangeListener =
            new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Stays 0 when the lookup fails or the page is not a parallax holder, which
                    // gives a fully opaque bar.
                    float parallaxProgress = 0f;
                    try {
                        PagerView pagerView = mPagerAdapter.getActiveItem(position);
                        if (pagerView instanceof ParallaxContentViewHolder) {
                            parallaxProgress =
                                    ((ParallaxContentViewHolder) pagerView).getParallaxProgress();
                        }
                    } catch (Exception e) {
                    }

                    // Fades over 300 ms to the same 1 - progress / 2 alpha that the scroll
                    // listener sets, so a page already scrolled to progress 0.4 ends at 0.8.
                    mNavigationBarBackground.animate()
                            .alpha(1 - (parallaxProgress / 2))
                            .setDuration(300L)
                            .start();
                }
            };

    @Override
    public void onResume() {
        super.onResume();
        // Reports this section to the application's tracking on every resume, so each return to
        // the screen is counted again.
        BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.EXT_INSPIRATION_SECTION);
    }

    /**
     * Holds one page's four text views plus the detached root they were bound from.
     */
    class SectionViewHolder {

        @InjectView(R.id.text_region)
        TextView mTextRegion;

        @InjectView(R.id.text_title)
        TextView mTextTitle;

        @InjectView(R.id.text_subtitle)
        TextView mTextSubtitle;

        @InjectView(R.id.text_content)
        TextView mTextContent;

        View mRoot;

        SectionViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false, so the parent only supplies layout parameters, and the root
            // stays detached until it is passed on as the parallax content.
            mRoot = inflater.inflate(R.layout.ext_inspiration_section, parent, false);
            ButterKnife.inject(this, mRoot);
            TypefaceHelper.typeface(mRoot);
        }
    }

    /**
     * Bundles one section's resource IDs: four string IDs and two drawable IDs.
     */
    private static class SectionResHolder {

        int region;
        int title;
        int subtitle;
        int contents;
        int image;
        int sharedImage;

        private SectionResHolder(int region, int title, int subtitle, int contents, int image,
                int sharedImage) {
            this.region = region;
            this.title = title;
            this.subtitle = subtitle;
            this.contents = contents;
            this.image = image;
            this.sharedImage = sharedImage;
        }
    }
}
