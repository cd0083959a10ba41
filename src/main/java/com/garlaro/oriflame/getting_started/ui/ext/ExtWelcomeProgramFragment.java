/*
 * Shows a welcome program page, with a parallax image above a block of HTML text under a
 * navigation bar that has back and share buttons. onCreateView inflates the layout, binds the
 * views, builds the content and parallax views and adds them to the page container. Scrolling the
 * parallax fades the navigation bar background. The buttons call the NavService and DialogService
 * that the Dagger adapter injects, and each resume records an analytics hit.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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
import com.garlaro.oriflame.getting_started.ui.generic.ContentHolder;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

public class ExtWelcomeProgramFragment extends BaseAppFragment {

    @Inject DialogService mDialogService;
    @Inject NavService mNavService;

    @InjectView(R.id.page_content) FrameLayout mPageContent;
    @InjectView(R.id.navigation_bar) RelativeLayout mNavigationBar;
    @InjectView(R.id.navigation_bar_background) View mNavigationBarBackground;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // attachToRoot is false, so the fragment manager attaches the returned view to the
        // container.
        View rv = inflater.inflate(R.layout.ext_welcome_program_fragment, container, false);
        // Binding must come before the builder below, which reads mNavigationBar, and before
        // mPageContent.addView.
        ButterKnife.inject(this, rv);
        TypefaceHelper.typeface(rv);
        
        // With a null parent the holder's root stays unattached until the parallax builder takes
        // it as its content view.
        ContentHolder contentHolder = new ContentHolder(LayoutInflater.from(getActivity()), null);
        contentHolder.addText(R.string.ext_wp_content);

        ParallaxContentViewHolder parallaxHolder = new ParallaxContentViewHolder(getActivity(), container)
                .setParallaxImage(R.drawable.img_welcome_program)
                .setParallaxListener(mParallaxListener)
                .setContentView(contentHolder.mRootView)
                .setOffsetForHeader(mNavigationBar)
                .build();
        mPageContent.addView(parallaxHolder.getRoot());

        return rv;
    }

    /**
     * As an instance field, this listener is set at construction, so it already exists when
     * onCreateView passes it to the builder.
     */
    private ParallaxContentViewHolder.OnParallaxScrollListener mParallaxListener = new ParallaxContentViewHolder.OnParallaxScrollListener() {
        @Override
        public void onParallaxScroll(PagerView pagerView, float progress) {
            try {
                // Alpha falls linearly with progress: 0 gives 1 (opaque), 0.5 gives 0.75, and 1
                // gives 0.5.
                mNavigationBarBackground.setAlpha(1f - progress * 0.5f);
            } catch (Exception ex) { }
        }
    };

    //==============================================================================================
    // Click handlers
    //==============================================================================================
    
    @OnClick(R.id.btn_nav_back)
    void navBackClick() {
        mNavService.navigateBack();
    }

    @OnClick(R.id.btn_share)
    void shareClick() {
        try {
            // The screen title serves as both title strings, the page text as the body and the
            // header image as the picture; a failure is logged to Crashlytics and not rethrown.
            mDialogService.share(getActivity(), new SharedContent(
                    getActivity(),
                    R.string.ext_wp_screen_title, R.string.ext_wp_content,
                    R.string.ext_wp_screen_title,
                    R.drawable.img_welcome_program));
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    //==============================================================================================
    // Overrides
    //==============================================================================================
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this page is counted again.
        BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.EXT_WELCOME_PROGRAM_SECTION);
    }

}
