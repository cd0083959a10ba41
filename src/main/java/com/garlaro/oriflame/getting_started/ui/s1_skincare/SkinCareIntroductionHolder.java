/*
 * Builds the introduction page of the skin care section as a parallax view with a video header
 * above formatted text, offset below the fragment's navigation bar. It listens to its own parallax
 * scrolling and forwards the progress to the fragment, which fades the bar background. It also
 * exposes that progress for use when the page is selected. Play clicks go to the fragment's
 * navigation service, and sharing builds content from the same introduction text.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;

class SkinCareIntroductionHolder implements PagerView, ParallaxContentViewHolder.OnParallaxScrollListener {

	@InjectView(R.id.text_content) TextView mTextContent;
	
	private SkinCareFragment mFragment;
	private ParallaxContentViewHolder mParallaxViewHolder;
	
	SkinCareIntroductionHolder(SkinCareFragment fragment, ViewGroup container) {
		mFragment = fragment;
		
		// The fragment's views must already be bound, because mNavigationBar is passed as the
		// header offset.
		mParallaxViewHolder = new ParallaxContentViewHolder(mFragment.getActivity(), container)
										.setParallaxLayout(R.layout.skin_care_introduction_video)
										.setContentLayout(R.layout.skin_care_introduction)
										.setOffsetForHeader(mFragment.mNavigationBar)
										.build();
		
		mParallaxViewHolder.setParallaxListener(this);
		// Binds against the built root, so the combined layouts must contain text_content and
		// btn_play_video.
		ButterKnife.inject(this, mParallaxViewHolder.getRoot() );
		// The string resource is parsed as HTML and shown as styled text.
		mTextContent.setText(Html.fromHtml(fragment.getString(R.string.skin_care_introduction_contents)));
	}
	
	@OnClick(R.id.btn_play_video) void videoImageClick() {
		mFragment.mNavService.toSkinCareVideo();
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
	public void restoreState(Parcelable state) {
		mParallaxViewHolder.restoreState(state);
	}

	@Override
	public void destroyView() {
		
	}

	@Override
	public SharedContent getSharedContent() {
		SharedContent sharedContent = new SharedContent();
		sharedContent.setFbTitle(mFragment.getString(R.string.skin_care_nav_1));
		sharedContent.setFbContent(mFragment.getString(R.string.skin_care_introduction_contents));
		sharedContent.setImage(R.drawable.img_skin_care_intro);
		return sharedContent;
	}

	@Override
	public void onParallaxScroll(PagerView who, float progress) {
		// Passes this holder rather than who, so the fragment's type check matches the
		// introduction page.
		mFragment.onParallaxScroll(this, progress);
	}

	public float getParallaxProgress() {
		return mParallaxViewHolder.getParallaxProgress();
	}
}
