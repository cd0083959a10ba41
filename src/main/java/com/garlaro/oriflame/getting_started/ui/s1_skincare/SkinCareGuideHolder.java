/*
 * Builds the guide page of the skin care section: a layout holding its own nested pager, whose
 * adapter supplies a single parallax content view with the advanced performing guide image and
 * text. The constructor inflates and binds the layout, then attaches that adapter. Saving and
 * restoring state go through the nested pager, and sharing returns fixed guide strings and an
 * image.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.viewpager.ViewPagerNestable;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.typefacehelper.TypefaceHelper;

class SkinCareGuideHolder implements PagerView {

	private static final int ADVANCED_SKIN_CARE = 0;
	private static final int PERFORMANCE_SKIN_CARE = 1;

	private SkinCareFragment mFragment;
	
	View mRootView;
	@InjectView(R.id.skin_care_guide_viewpager) ViewPagerNestable mViewPager;
	
	PagerAdapter mSkinCareGuideAdapter = new PagerViewAdapter() {

		@Override
		public int getCount() {
			// Only one page, so instantiateView is asked for position 0 and any other index
			// throws.
			return 1;
		}

		@Override
		protected PagerView instantiateView(ViewGroup container, int position) {
			PagerView pv;
			
			switch(position) {
				case ADVANCED_SKIN_CARE:
					// The header image and content layout are set before build; the resulting root
					// is then styled and added to the container.
					pv = new ParallaxContentViewHolder(mFragment.getActivity(), container)
													.setParallaxImage(R.drawable.img_advanced_performace_skin_care)
													.setContentLayout(R.layout.skin_care_guide_advanced_performing)
													.build();

					TypefaceHelper.typeface(pv.getRoot());
					container.addView(pv.getRoot());

					break;
				default: throw new RuntimeException("Index out of bounds ("+position+")");
			}
			
			return pv;
		}
		
	};
	
	SkinCareGuideHolder(SkinCareFragment fragment, ViewGroup parent) {
		mFragment = fragment;

		// Inflated without attaching; the fragment's adapter adds this root to its container.
		mRootView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.skin_care_guide, parent, false);
		ButterKnife.inject(this, mRootView);
		TypefaceHelper.typeface(mRootView);
		// Set in the constructor, so the nested pager already has its adapter by the time the
		// holder is added.
		mViewPager.setAdapter(mSkinCareGuideAdapter );
	}

	@Override
	public View getRoot() {
		return mRootView;
	}

	@Override
	public Parcelable saveState() {
		// Only the nested pager's state is saved, and restoreState passes it back.
		return mViewPager.onSaveInstanceState();
	}

	@Override
	public void restoreState(Parcelable state) {
		mViewPager.onRestoreInstanceState(state);
	}

	@Override
	public void destroyView() {
	}

	@Override
	public SharedContent getSharedContent() {
		return new SharedContent(mFragment.getActivity(), R.string.skin_care_guide_advanced_performing_title,
				R.string.skin_care_guide_advanced_performing_subtitle, R.string.skin_care_guide_advanced_performing_content, 
				R.drawable.img_advanced_performace_skin_care);
	}
}
