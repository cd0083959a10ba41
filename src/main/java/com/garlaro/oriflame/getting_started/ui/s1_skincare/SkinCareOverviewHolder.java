/*
 * Builds the skin care overview page for a pager as a parallax layout with a header image and a
 * text body. Its root, saved state and scroll progress all come from the wrapped
 * ParallaxContentViewHolder. The constructor builds that holder, registers this page as its scroll
 * listener, binds the text view into its root and fills it. Scroll events go up to the owning
 * fragment, tagged with this page. getSharedContent packs the same title, text and image for
 * sharing.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;

class SkinCareOverviewHolder implements PagerView, ParallaxContentViewHolder.OnParallaxScrollListener {

    private SkinCareFragment mFragment;

    private ParallaxContentViewHolder mParallaxViewHolder;

    @InjectView(R.id.text_content)
    TextView mTextContent;

    SkinCareOverviewHolder(SkinCareFragment skinCareFragment, ViewGroup container) {
        mFragment = skinCareFragment;

        // The header offset uses the fragment's mNavigationBar as it stands at construction time.
        mParallaxViewHolder = new ParallaxContentViewHolder(mFragment.getActivity(), container)
                .setParallaxImage(R.drawable.img_skin_care_overview)
                .setContentLayout(R.layout.skin_care_overview)
                .setOffsetForHeader(mFragment.mNavigationBar)
                .build();
        mParallaxViewHolder.setParallaxListener(this);

        // Binding has to follow build(), because the text view is looked up inside the root that
        // build produces; mTextContent stays null until this line.
        ButterKnife.inject(this, mParallaxViewHolder.getRoot());

        mTextContent.setText(mFragment.getString(R.string.skin_care_overview_content));
    }

    @Override
    public View getRoot() {
        return mParallaxViewHolder.getRoot();
    }

    @Override
    public Parcelable saveState() {
        return mParallaxViewHolder.saveState();
    }

    @Override
    public void restoreState(Parcelable savedViewState) {
        mParallaxViewHolder.restoreState(savedViewState);
    }

    @Override
    public void destroyView() {
        // NOP
    }

    @Override
    public SharedContent getSharedContent() {
        SharedContent sharedContent = new SharedContent();
        sharedContent.setFbTitle(mFragment.getString(R.string.skin_care_overview_title));
        sharedContent.setFbContent(mFragment.getString(R.string.skin_care_overview_content));
        sharedContent.setImage(R.drawable.img_skin_care_overview);
        return sharedContent;
    }

    @Override
    public void onParallaxScroll(PagerView v, float parallaxProgress) {
        // The incoming view argument is ignored, and the fragment always receives this holder as
        // the source.
        mFragment.onParallaxScroll(this, parallaxProgress);
    }

    public float getParallaxProgress() {
        return mParallaxViewHolder.getParallaxProgress();
    }
}
