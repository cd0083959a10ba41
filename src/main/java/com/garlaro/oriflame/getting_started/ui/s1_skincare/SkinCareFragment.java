/*
 * Hosts the five pages of the skin care section in a nested view pager and keeps the shared
 * navigation bar in step with the page on screen. The pager adapter builds one holder per page
 * index. The page listener, fired through the indicator, records progress, sets the title and
 * fades the bar background using the selected holder's parallax progress. Holders call back into
 * onParallaxScroll while scrolling, and the share button asks the active holder for its content.
 * onCreateView wires the pager and onActivityCreated records the first page, so injected services
 * and bound views must exist before any listener runs.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.viewpager.ViewPagerNestable;
import com.garlaro.oriflame.views.ProgressLinePageIndicator;
import com.garlaro.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

public class SkinCareFragment extends BaseAppFragment {

	private static final String TAG = SkinCareFragment.class.getSimpleName();
	
	@Inject NavService mNavService;
	@Inject StepProgressService mStepProgressService;
	@Inject DialogService mDialogService;
	
	@InjectView(R.id.viewpager) ViewPagerNestable mViewPager;
	@InjectView(R.id.viewpager_indicator) ProgressLinePageIndicator mPageIndicator;
	@InjectView(R.id.navigation_bar) View mNavigationBar;
	@InjectView(R.id.navigation_bar_background) View mNavigationBarBackground;
	@InjectView(R.id.viewpager_indicator_4_questions) TextView m4QuestionsTextView;
	@InjectView(R.id.tvTitle) TextView tvTitle;

	/**
	 * The order here fixes what each index means in both switches below and in onParallaxScroll;
	 * reordering it without updating them breaks the casts.
	 */
	private SectionPage[] mSectionPages = new SectionPage[]{
			SectionPage.S1_SKIN_CARE_OVERVIEW,
			SectionPage.S1_SKIN_CARE_INTRO,
			SectionPage.S1_SKIN_CARE_GUIDE,
			SectionPage.S1_SKIN_CARE_ROUTINES,
			SectionPage.S1_SKIN_CARE_TEST
	};
	
	private PagerViewAdapter mPagerAdapter = new PagerViewAdapter() {

		@Override
		public int getCount() {
			return mSectionPages.length;
		}

		@Override
		protected PagerView instantiateView(ViewGroup container, int position) {
			PagerView pv;
			// Position must be 0 to 4 to match mSectionPages, and anything else throws. Only the
			// first two holders get the typeface pass here.
			switch(position) {
			case 0: 
				pv = new SkinCareOverviewHolder(SkinCareFragment.this, container);
				container.addView(pv.getRoot());
				TypefaceHelper.typeface(pv.getRoot() );
				break;
			case 1:
				pv = new SkinCareIntroductionHolder(SkinCareFragment.this, container);
				container.addView(pv.getRoot());
				TypefaceHelper.typeface(pv.getRoot() );
				break;
			case 2:
				pv = new SkinCareGuideHolder(SkinCareFragment.this, container);
				container.addView(pv.getRoot());
				break;
			case 3:
				pv = new RoutinesHolder(SkinCareFragment.this, container);
				container.addView(pv.getRoot());
				break;
			case 4:
				pv = new PersonalRecomendationHolder(SkinCareFragment.this, container);
				container.addView(pv.getRoot());
				break;
			default: 
				throw new RuntimeException("Index out of bounds ("+position+")");
			}
			
			return pv;
		};
		
		@Override
		public boolean isChecked(int page) {
			// Returns false until the service has been injected; after that it asks whether the
			// page at this index is finished.
			return mStepProgressService != null && mStepProgressService.isSectionPageFinished(mSectionPages[page] );
		}
	};
	
	private ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
		
		@Override
		public void onPageSelected(int position) {

			// Selecting the test or routines page does not record progress; selecting any other
			// page does.
			if (mSectionPages[position] != SectionPage.S1_SKIN_CARE_TEST
					&& mSectionPages[position] != SectionPage.S1_SKIN_CARE_ROUTINES) {
				
				mStepProgressService.updateSectionPageProgress(mSectionPages[position]);

			}
			
			// Stays 0 for the guide and routines pages, and whenever the lookup below throws
			// first, which leaves the bar fully opaque.
			float parallaxProgress = 0;
			try {
				
				// Any exception from the lookup or a cast is logged below, and progress keeps its
				// value at that point.
				PagerView view = mPagerAdapter.getActiveItem(position);
				switch(position) {
					case 0: {
						SkinCareOverviewHolder holder = (SkinCareOverviewHolder) view;
						parallaxProgress = holder.getParallaxProgress();
						setPageTitle(R.string.skin_care_screen_title);
						break;
					}
					case 1: {
						SkinCareIntroductionHolder holder = (SkinCareIntroductionHolder) view;
						parallaxProgress = holder.getParallaxProgress();
						setPageTitle(R.string.skin_care_screen_title);
						break;
					}
					case 2: {
						parallaxProgress = 0;
						setPageTitle(R.string.skin_care_screen_title);
						break;
					}
					case 3: {
						RoutinesHolder holder = (RoutinesHolder) view;
						// The routines holder sets its own title, so setPageTitle is not called
						// for this page.
						holder.invalidateTitle();
						break;
					}
					case 4: {
						PersonalRecomendationHolder holder = (PersonalRecomendationHolder) view;
						parallaxProgress = holder.getCurrentViewParallaxProgress();
						setPageTitle(R.string.skin_care_screen_title);
						break;
					}
				}
				
			} catch(Exception e) {
				Log.e(TAG, "Get parallax for child: "+position, e);
			}
			
			// Maps progress to alpha: 0 gives 1.0, 0.5 gives 0.75 and 1 gives 0.5, animated over
			// 300 ms.
			mNavigationBarBackground.animate().alpha(1f - 0.5f * parallaxProgress).setDuration(300).start();
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		
		View v = inflater.inflate(R.layout.skin_care_fragment, container, false);
		// Must come before the next lines, which use the bound mViewPager and mPageIndicator.
		ButterKnife.inject(this, v);

		TypefaceHelper.typeface(v);
		mViewPager.setAdapter(mPagerAdapter);
		mPageIndicator.setViewPager(mViewPager);
		// The listener is set on the indicator, which was just linked to the pager, so page
		// changes reach mPageListener through it.
		mPageIndicator.setOnPageChangeListener(mPageListener);
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first page appears without a selection event, so its progress is recorded here.
		mStepProgressService.updateSectionPageProgress(mSectionPages[0]);
	}
	
	@OnClick(R.id.btn_nav_back) void backClick() {
		mNavService.navigateBack();
	}
	
	@OnClick(R.id.btn_share) void shareClick() {
		try {
			
			// Any exception while getting or sharing the content is logged rather than thrown.
			SharedContent content = mPagerAdapter.getActiveItem(mViewPager.getCurrentItem()).getSharedContent();
			mDialogService.share(getActivity(), content);
		
		} catch (Exception ex) {
			Crashlytics.logException(ex);
		}
	}
	
	/**
	 * Holders call this while they scroll. Only a holder whose type matches the current page index
	 * may change the alpha, so scrolling on a neighbouring page does not fade the bar.
	 */
	void onParallaxScroll(PagerView who, float progress) {
		boolean flgUpdateAlpha = false;
		switch(mViewPager.getCurrentItem()) {
		case 0:
			flgUpdateAlpha = who instanceof SkinCareOverviewHolder;
			break;
		case 1:
			flgUpdateAlpha = who instanceof SkinCareIntroductionHolder;
			break;
		case 2:
			flgUpdateAlpha = who instanceof SkinCareGuideHolder;
			break;
		case 3:
			flgUpdateAlpha = who instanceof RoutinesHolder;
			break;
		case 4:
			flgUpdateAlpha = who instanceof PersonalRecomendationHolder;
			break;
		}
		
		if(flgUpdateAlpha) {
			// Cancelling first stops a fade still running from onPageSelected from overwriting
			// this value.
			mNavigationBarBackground.animate().cancel();
			mNavigationBarBackground.setAlpha(1f - 0.5f * progress);
		}
	}
	
	void updateSelectedPage() {
		// Replays selection for the current page, which refreshes its progress, title and bar
		// alpha.
		mPageListener.onPageSelected(mViewPager.getCurrentItem());
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.SKIN_CARE_SECTION);
	}
	void setPageTitle(int resId){
		tvTitle.setText(resId);
	}
}
