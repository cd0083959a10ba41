/*
 * Shows the catalogue section as a swipeable series of pages, each built from one CatalogueModel
 * entry with a title, body text, a parallax header image that opens a full image when tapped, and
 * data to share. onCreateView binds the views and hooks the adapter and page-change listener to
 * the pager and its indicator. Selecting a page reports its SectionPage to StepProgressService and
 * animates the navigation bar background, while scrolling within the visible page dims that
 * background by up to half. Services come from Dagger, views from ButterKnife, and the back and
 * share buttons act through NavService and DialogService.
 */
package com.garlaro.oriflame.getting_started.ui.s1_catalogue;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.model.social.SharedContentRes;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.getting_started.ui.generic.ContentHolder;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.oriflame.views.ProgressCirclePageIndicator;
import com.garlaro.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

public class CatalogueFragment extends BaseAppFragment {

    @Inject DialogService mDialogService;
    @Inject StepProgressService mStepProgressService;
    @Inject NavService mNavService;

    @InjectView(R.id.navigation_bar) View mNavigationBar;
    @InjectView(R.id.navigation_bar_background) View mNavigationBarBackground;
    @InjectView(R.id.viewpager) ViewPager mViewPager;
    @InjectView(R.id.viewpager_indicator) ProgressCirclePageIndicator mPageIndicator;

    /**
     * Array order is page order: index i is pager position i in instantiateView, onPageSelected
     * and onActivityCreated, so reordering entries changes both the pages shown and which
     * SectionPage is reported for each position.
     */
    final CatalogueModel[] mModel = {
            new CatalogueModel(
                    // Section's title
                    R.string.catalogue_front_cover_title,
                    // Section's main content (hosted in the container - ContentHolder)
                    R.string.catalogue_front_cover_description,
                    // Image used on the top of the page
                    R.drawable.img_catalogue_cover,
                    // Full version of the image
                    R.drawable.img_catalogue_cover,
                    // Main section. For the navigation purpose only.
                    SectionPage.S1_CATALOGUE_FRONT_COVER,
                    // Shared content
                    new SharedContentRes(R.string.catalogue_front_cover_title, R.string.catalogue_front_cover_description, R.string.catalogue_front_cover_title, R.drawable.img_catalogue_cover)
            ),
            new CatalogueModel(R.string.catalogue_driver_title, R.string.catalogue_driver_description, R.drawable.img_catalogue_driver_small, R.drawable.img_catalogue_driver, SectionPage.S1_CATALOGUE_DRIVER, new SharedContentRes(R.string.catalogue_driver_title, R.string.catalogue_driver_description, R.string.catalogue_driver_title, R.drawable.img_catalogue_driver)),
            new CatalogueModel(R.string.catalogue_platform_title, R.string.catalogue_platform_description, R.drawable.img_catalogue_platform_small, R.drawable.img_catalogue_platform, SectionPage.S1_CATALOGUE_PLATFORM, new SharedContentRes(R.string.catalogue_platform_title, R.string.catalogue_platform_description, R.string.catalogue_platform_title, R.drawable.img_catalogue_platform)),
            new CatalogueModel(R.string.catalogue_ending_section_title, R.string.catalogue_ending_section_description, R.drawable.img_catalogue_ending_small, R.drawable.img_catalogue_ending, SectionPage.S1_CATALOGUE_ENDING, new SharedContentRes(R.string.catalogue_ending_section_title, R.string.catalogue_ending_section_description, R.string.catalogue_ending_section_title, R.drawable.img_catalogue_ending)),
            new CatalogueModel(R.string.catalogue_back_cover_title, R.string.catalogue_back_cover_description, R.drawable.img_catalogue_backcover, R.drawable.img_catalogue_backcover, SectionPage.S1_CATALOGUE_BACK_COVER, new SharedContentRes(R.string.catalogue_back_cover_title, R.string.catalogue_back_cover_description, R.string.catalogue_back_cover_title, R.drawable.img_catalogue_backcover))
    };

    /**
     * Adapter that inflates pages from the model
     */
    private PagerViewAdapter mAdapter = new PagerViewAdapter() {
        @Override
        protected PagerView instantiateView(ViewGroup container, int position) {
            // position runs from 0 to getCount() - 1, which is 0 to 4 for the five models, so it
            // always indexes a valid entry.
            final CatalogueModel model = mModel[position];
            // Header of the page
            // ContentHolder is just a container for the list of different elements (like text, images etc.)
            ContentHolder holder = new ContentHolder(LayoutInflater.from(getActivity()), container);
            // Title and description are passed as string resource ids, taken straight from the
            // model.
            holder.setTitle(model.getSectionTitle());
            holder.addText(model.getSectionDescription());

            // Create view (with parallax and share features)
            PagerView pagerView = new ParallaxContentViewHolder(getActivity(), container)
                    .setContentView(holder.mRootView)
                    // Image with the zoom click listener
                    .setParallaxZoomableImage(model.getSectionImage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap opens the full drawable, which differs from the header image
                            // only on the driver, platform and ending pages; the two cover pages
                            // use one drawable for both.
                            mNavService.toImageZoom(model.getBigImage());
                        }
                    })
                    // Parallax listener for the navigation bar
                    .setParallaxListener(mParallaxListener)
                    // View that will have margin on the top
                    .setOffsetForHeader(mNavigationBar)
                    .setSharedContent(model.getSharedContent(getActivity()))
                    .build();

            TypefaceHelper.typeface(pagerView.getRoot());

            // The root is added to the container here, before the PagerView is returned, so the
            // page is already on screen when the pager receives it.
            container.addView(pagerView.getRoot());
            return pagerView;
        }

        @Override
        public int getCount() {
            // One page per model entry, five in all.
            return mModel.length;
        }
    };

    /**
     * Handle the navigation bar fade
     */
    private ParallaxContentViewHolder.OnParallaxScrollListener mParallaxListener = new ParallaxContentViewHolder.OnParallaxScrollListener() {
        @Override
        public void onParallaxScroll(PagerView pagerView, float progress) {
            // Any exception thrown while checking or updating is swallowed, so a scroll callback
            // never ends the screen.
            try {
                // Only the page the pager currently shows drives the fade, so scrolls on
                // neighbouring pages that the pager keeps alive are ignored.
                if (mAdapter.getActiveItem(mViewPager.getCurrentItem()) == pagerView) {
                    // Cancelling first stops an unfinished fade started by onPageSelected from
                    // overwriting the alpha set here.
                    mNavigationBarBackground.animate().cancel();
                    // For progress from 0 to 1, alpha falls linearly: 0 gives 1.0, 0.5 gives 0.75
                    // and 1 gives 0.5, so the background never drops below half opacity.
                    mNavigationBarBackground.setAlpha(1f - progress * 0.5f);
                }
            } catch (Exception e) {
                // ignored
            }
        }
    };

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Every selection reports the SectionPage of the page that is now shown, before any of
            // the fade logic runs.
            mStepProgressService.updateSectionPageProgress(mModel[position].getSectionPage());

            // The default of 0 means that a page without parallax state, or one whose lookup
            // fails, fades to full opacity.
            float progress = 0;
            try {
                PagerView pagerView = mAdapter.getActiveItem(position);

                if (pagerView instanceof ParallaxContentViewHolder) {
                    progress = ((ParallaxContentViewHolder) pagerView).getParallaxProgress();
                }
            } catch (Exception e) {
                // ignored
            }
            // Same formula as the scroll listener but animated over 300 ms: for example, progress
            // 0.4 fades the background to 0.8.
            mNavigationBarBackground.animate().alpha(1f - progress * 0.5f).setDuration(300).start();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View v = inflater.inflate(R.layout.catalogue_fragment, container, false);
        // Views must be bound before the pager and indicator are used below, since those fields
        // are null until this call.
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);

        // Setup ViewPager and it's indicator
        mViewPager.setAdapter(mAdapter);

        mPageIndicator.setViewPager(mViewPager);
        // Page selections reach mPageChangeListener through the indicator, which was given the
        // pager on the line above.
        mPageIndicator.setOnPageChangeListener(mPageChangeListener);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The pager does not report a selection for the page it shows first, so position 0 is
        // reported here once the activity exists.
        mStepProgressService.updateSectionPageProgress(mModel[0].getSectionPage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the indicator and the adapter means the pager and indicator of the destroyed
        // view no longer point at each other or at this fragment's adapter.
        mPageIndicator.setViewPager(null);
        mViewPager.setAdapter(null);
    }

    @OnClick(R.id.btn_nav_back)
    void backClick() {
        mNavService.navigateBack();
    }

    @OnClick(R.id.btn_share)
    void shareClick() {
        try {
            // Shares the page shown right now; its SharedContent was built from the model when
            // that page was instantiated.
            PagerView pagerView = mAdapter.getActiveItem(mViewPager.getCurrentItem());
            SharedContent sharingContent = pagerView.getSharedContent();
            mDialogService.share(getActivity(), sharingContent);
        } catch (Exception ex) {
            // Any failure while fetching or sharing the content is logged to Crashlytics instead
            // of crashing, and nothing is shown to the user.
            Crashlytics.logException(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to this screen is tracked again as a visit to the
        // catalogue section.
        BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.CATALOGUE_SECTION);
    }

    /**
     * Model of each page with additional data.
     */
    static class CatalogueModel {
        /**
         * The four int fields hold Android resource ids: two string ids followed by two drawable
         * ids.
         */
        int mSectionTitle;
        int mSectionDescription;
        int mSectionImage;
        int mBigImage;
        SectionPage mSectionPage;
        SharedContentRes mSharedContent;

        CatalogueModel(int sectionTitle, int sectionDescription, int sectionImage, int bigImage, SectionPage sectionPage, SharedContentRes sharedContent) {
            mSectionTitle = sectionTitle;
            mSectionDescription = sectionDescription;
            mSectionImage = sectionImage;
            mBigImage = bigImage;
            mSectionPage = sectionPage;
            mSharedContent = sharedContent;
        }

        public int getSectionTitle() {
            return mSectionTitle;
        }

        public int getSectionDescription() {
            return mSectionDescription;
        }

        public int getSectionImage() {
            return mSectionImage;
        }

        public int getBigImage() {
            return mBigImage;
        }

        public SectionPage getSectionPage() {
            return mSectionPage;
        }

        public SharedContent getSharedContent(Context context) {
            // The resource ids are converted to shareable content by SharedContentRes, which needs
            // a Context, so the conversion waits until the page is built.
            return mSharedContent.toSharedContent(context);
        }
    }
}
