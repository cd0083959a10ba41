/*
 * Shows the five-step ordering guide as swipeable pages under a progress-line indicator. Each
 * OrderModel entry is turned into a parallax page whose text and list items also build the content
 * that the share button sends. StepProgressService records the selected page and tells the adapter
 * which pages count as finished. The navigation bar background fades as the visible page scrolls:
 * it animates on page changes and follows the parallax progress directly while scrolling.
 */
package com.garlaro.oriflame.getting_started.ui.s2_order;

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
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.getting_started.ui.generic.ContentHolder;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.oriflame.views.ProgressLinePageIndicator;
import com.garlaro.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

public class OrderFragment extends BaseAppFragment {
	
	//region ==================== ButterKnife ======================

	@InjectView(R.id.navigation_bar) View mNavigationBar;
	@InjectView(R.id.viewpager) ViewPager mViewPager;
	@InjectView(R.id.viewpager_indicator) ProgressLinePageIndicator mPageIndicator;
	@InjectView(R.id.navigation_bar_background) View mNavigationBarBackground;
	@Inject NavService mNavService;
	@Inject StepProgressService mStepProgressService;
	@Inject DialogService mDialogService;
	
	//endregion
	
	//region ==================== Variables ======================
	
	private OrderModel[] mModel = new OrderModel[]{
		new OrderModel(R.string.order_sign_in_title,R.string.order_sign_in_content,R.drawable.img_order_signin,R.drawable.img_order_signin, SectionPage.S2_ORDER_SIGNIN),
		new OrderModel(R.string.order_add_product_title,R.string.order_add_product_content,R.drawable.img_order_add_product,R.drawable.img_order_add_product, SectionPage.S2_ORDER_ADD_PRODUCT, R.string.order_add_product_1, R.string.order_add_product_2, R.string.order_add_product_3),
		new OrderModel(R.string.order_shopping_bag_title,R.string.order_shopping_bag_content,R.drawable.img_order_shopping_bag,R.drawable.img_order_shopping_bag, SectionPage.S2_ORDER_SHOPPING_BAG),
		new OrderModel(R.string.order_check_out_title,R.string.order_check_out_content,R.drawable.img_order_checkout,R.drawable.img_order_checkout, SectionPage.S2_ORDER_CHECK_OUT),
		new OrderModel(R.string.order_confirmation_title,R.string.order_confirmation_content,R.drawable.img_order_confirmation,R.drawable.img_order_confirmation, SectionPage.S2_ORDER_CONFIRMATION)
	};
	
	//endregion
	
	//region ==================== Lifecycle ======================
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		setHasOptionsMenu(true);
		View v = inflater.inflate(R.layout.order_fragment, container, false);
		// Must run before the lines below, because mViewPager and mPageIndicator stay null until
		// the views are injected.
		ButterKnife.inject(this, v);
		TypefaceHelper.typeface(v);
		
		mViewPager.setAdapter(mAdapter);
		// The indicator is attached after the adapter is set, and page changes are observed
		// through the indicator rather than the pager.
		mPageIndicator.setViewPager(mViewPager);
		mPageIndicator.setOnPageChangeListener(mPageListener);
		
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		// ViewPager does not call onPageSelected for its initial page, so the first step's
		// progress is recorded here instead.
		mStepProgressService.updateSectionPageProgress(mModel[0].getSectionPage());
	}
	
	//endregion
	
	//region ==================== Click events ==================
	
	@OnClick(R.id.btn_nav_back)
	void navBackClick(){
		mNavService.navigateBack();
	}
	
	@OnClick(R.id.btn_share)
	void shareClick(){
		try{
			// Any failure, such as no active item existing for the current index, is logged to
			// Crashlytics instead of crashing the click.
			PagerView currentPage = mAdapter.getActiveItem(mViewPager.getCurrentItem());
			SharedContent objectToShare = currentPage.getSharedContent();
			mDialogService.share(getActivity(),objectToShare);
		}catch(Exception ex){
			Crashlytics.logException(ex);
		}
	}
	
	//endregion
	
	//region ==================== onResume ======================
	
	@Override
	public void onResume(){
		super.onResume();
		BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.ORDER_SECTION);
	}
	
	//endregion
	
	//region ==================== OnPageChangeListener ======================
	
	/**
	 * Change views opacity depending on Parallax Scroll progress. When page is selected call StepProgressService to update section page progress.
	 */
	private ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener(){
		
		@Override
		public void onPageSelected(int position){
			mStepProgressService.updateSectionPageProgress(mModel[position].getSectionPage());
			
			// Stays 0 when the page is not a parallax holder or the lookup throws, which gives a
			// fully opaque background.
			float parallaxProgress = 0f;
			try{
				PagerView pageToView = mAdapter.getActiveItem(position);
				if(pageToView instanceof ParallaxContentViewHolder){
					parallaxProgress = ((ParallaxContentViewHolder)pageToView).getParallaxProgress();
				}
			}catch(Exception ex){}
			
			//change views opacity depending on parallax progress
			mNavigationBarBackground.animate().alpha(1f - 0.5f * parallaxProgress).setDuration(300).start();
		}
		
	};
	
	//endregion
	
	//region ==================== ParallaxScrollListener ======================
	
	/**
	 * Change views opacity depending on Parallax Scroll progress. Only for currently selected page
	 */
	private ParallaxContentViewHolder.OnParallaxScrollListener mParallaxListener = new ParallaxContentViewHolder.OnParallaxScrollListener(){
		
		@Override
		public void onParallaxScroll(PagerView pageView,float progress){
			try{
				PagerView pageToView = mAdapter.getActiveItem(mViewPager.getCurrentItem());
				// Scroll events from pages the pager keeps alive off screen are ignored; only the
				// page currently shown drives the fade.
				if(pageToView == pageView){
					//change selected views opacity
					mNavigationBarBackground.animate().cancel();
					mNavigationBarBackground.setAlpha(1 - 0.5f * progress);
				}
			}catch(Exception ignored){}
		}
	};
	
	//endregion
	
	//region ==================== PagerAdapter ======================
	
	private PagerViewAdapter mAdapter = new PagerViewAdapter(){
		
		@Override
		public int getCount(){
			// One page per model entry, which is five pages.
			return mModel.length;
		}
		
		@Override
		protected PagerView instantiateView(ViewGroup container,int position){
			OrderModel model = mModel[position];
			
			//initialize view holder
			ContentHolder contentHolder = new ContentHolder(LayoutInflater.from(getActivity()),null);
			contentHolder.setTitle(model.getTitle());
			contentHolder.addText(model.getContent());
			// listElements is an empty array for every step except "add product", so this loop
			// adds nothing for the other four pages.
			for(int stringRes : model.getListElements()){
				contentHolder.addOl(stringRes);
			}
			
			//create shared model
			SharedContent sharedContent = new SharedContent();
			sharedContent.setFbTitle(getString(model.getTitle()));
			StringBuilder ulContent = new StringBuilder();
			ulContent.append(getString(model.getContent()));
			int i = 0;
			for(int stringRes : model.getListElements()){
				// The pre-increment numbers items from 1; with three items the text becomes
				// content + " 1. a 2. b 3. c".
				ulContent.append(" " + ++i + ". " + getString(stringRes));
			}
			sharedContent.setFbContent(ulContent.toString());
			
			// The Twitter text is only the title, without the body or list.
			sharedContent.setTwitter(getString(model.getTitle()));
			sharedContent.setImage(model.getSharedImage());
			
			//create pager view
			PagerView pagerView = new ParallaxContentViewHolder(getActivity(),container)
					.setParallaxImage(model.getImage())
					.setContentView(contentHolder.mRootView)
					.setParallaxListener(mParallaxListener)
					.setOffsetForHeader(mNavigationBar)
					.setSharedContent(sharedContent)
					.build();
			
			TypefaceHelper.typeface(pagerView.getRoot());
			// The page root is attached to the pager container here, before the holder is
			// returned.
			container.addView(pagerView.getRoot());
			return pagerView;
		}
		
		@Override
		public boolean isChecked(int position){
			// Reports the page as unchecked while the service has not yet been injected.
			return mStepProgressService != null && mStepProgressService.isSectionPageFinished(mModel[position].getSectionPage());
		}
		
	};

	//endregion
	
	//region ==================== OrderModel ======================
	
	static class OrderModel{
		
		int mTitle;
		int mContent;
		int mImage;
		int mSharedImage;
		SectionPage mSectionPage;
		int[] mListElements;
		
		/**
		 * Omitting listElements yields an empty array rather than null, so callers can loop over
		 * it without a null check.
		 */
		OrderModel(int title,int content,int image,int sharedImage,SectionPage sectionPage,int... listElements){
			mTitle = title;
			mContent = content;
			mImage = image;
			mSharedImage = sharedImage;
			mSectionPage = sectionPage;
			mListElements = listElements;
		}
		
		public int getTitle(){
			return mTitle;
		}
		
		public int getContent(){
			return mContent;
		}
		
		public int getImage(){
			return mImage;
		}
		
		public SectionPage getSectionPage(){
			return mSectionPage;
		}
		
		/**
		 * Returns the stored array itself, so changes made by a caller show up in the model.
		 */
		public int[] getListElements(){
			return mListElements;
		}
		
		public int getSharedImage(){
			return mSharedImage;
		}
	}
	
	//endregion
	
}
