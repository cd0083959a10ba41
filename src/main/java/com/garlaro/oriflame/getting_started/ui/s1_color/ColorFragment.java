/*
 * Shows the colour step as a three-page pager: a colour chart, a wellness page with a video
 * button, and a nested pager of colour brands whose product strips scroll without end. Dagger
 * supplies the navigation, progress and dialog services, and ButterKnife binds the views in
 * onCreateView. onCreateView must run before any page is built, because the pages read
 * mNavigationBar and the listeners. Selecting a page records progress in StepProgressService, but
 * the brand page is recorded only once its last brand is reached. Parallax scrolling in the
 * visible page fades the navigation bar background.
 */
package com.garlaro.oriflame.getting_started.ui.s1_color;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.ColorBrand;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.skc.Product;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.model.social.SharedContentRes;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.oriflame.views.ProgressLinePageIndicator;
import com.garlaro.typefacehelper.TypefaceHelper;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.Arrays;

import javax.inject.Inject;

public class ColorFragment extends BaseAppFragment {

	@Inject
	NavService mNavService;
	@Inject
	StepProgressService mStepProgressService;
	@Inject
	DialogService mDialogService;
	@InjectView(R.id.viewpager)
	ViewPager mViewPager;
	@InjectView(R.id.viewpager_indicator)
	ProgressLinePageIndicator mPageIndicator;
	@InjectView(R.id.navigation_bar)
	View mNavigationBar;
	@InjectView(R.id.navigation_bar_background)
	View mNavigationBarBackground;
	/**
	 * The order matches the adapter positions 0 to 2. getCount, isChecked and the page listener
	 * all index this array by pager position.
	 */
	private SectionPage[] mSectionPages = {SectionPage.S1_COLOR_CHART, SectionPage.S1_COLOR_CHART2, SectionPage.S1_COLOR_BRAND,};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View v = inflater.inflate(R.layout.color_fragment, container, false);
		// View binding must come before the adapter and indicator setup below, which use the bound
		// fields.
		ButterKnife.inject(this, v);
		TypefaceHelper.typeface(v);
		mViewPager.setAdapter(mPagerAdapter);
		mPageIndicator.setViewPager(mViewPager);
		mPageIndicator.setOnPageChangeListener(mPageChangeListener);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first page is recorded here because ViewPager does not call onPageSelected for the
		// page it starts on.
		mStepProgressService.updateSectionPageProgress(mSectionPages[0]);
	}

	@OnClick(R.id.btn_nav_back)
	void backClick() {
		mNavService.navigateBack();
	}

	@OnClick(R.id.btn_share)
	void shareClick() {
		try {
			// Asks the page at the current position for its share content. The brand page answers
			// with the brand shown in its child pager.
			SharedContent sharedContent = mPagerAdapter.getActiveItem(mViewPager.getCurrentItem()).getSharedContent();
			mDialogService.share(getActivity(), sharedContent);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.COLOR_SECTION);
	}

	/**
	 * Builds each top-level page on demand. Each case adds the page's root to container itself
	 * before it returns the PagerView.
	 */
	private PagerViewAdapter mPagerAdapter = new PagerViewAdapter() {

		@Override
		public int getCount() {
			return mSectionPages.length;
		}

		@Override
		protected PagerView instantiateView(ViewGroup container, int position) {
			switch (position) {
				case 0: {
					// Position 0 pairs the chart image with the chart text. Its scroll progress is
					// reported to mParallaxListener.
					PagerView pager = new ParallaxContentViewHolder(getActivity(), container)
							.setParallaxImage(R.drawable.img_color_chart)
							.setContentLayout(R.layout.color_chart)
							.setOffsetForHeader(mNavigationBar)
							.setParallaxListener(mParallaxListener)
							.setSharedContent(
									new SharedContent(getActivity(), R.string.colour_chart_title,
											R.string.colour_chart_content, R.string.colour_chart_title,
											R.drawable.img_color_chart)).build();
					TypefaceHelper.typeface(pager.getRoot());
					container.addView(pager.getRoot());
					return pager;
				}
				case 1: {
					// Position 1 uses a layout instead of an image for the parallax part. That
					// layout must contain R.id.btn_play_video, or findViewById returns null and
					// setOnClickListener throws.
					PagerView pager = new ParallaxContentViewHolder(getActivity(), container)
							.setParallaxLayout(R.layout.color_wellness_video)
							.setContentLayout(R.layout.color_wellness)
							.setOffsetForHeader(mNavigationBar)
							.setParallaxListener(mParallaxListener)
							.setSharedContent(
									new SharedContent(getActivity(), R.string.colour_chart_title,
											R.string.colour_brand_giordani_gold_description, R.string.colour_chart_title,
											R.drawable.img_color_chart)).build();
					pager.getRoot().findViewById(R.id.btn_play_video).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mNavService.toWellnessVideo();
						}
					});
					TypefaceHelper.typeface(pager.getRoot());
					container.addView(pager.getRoot());
					return pager;
				}
				case 2: {
					// Position 2 is not a ParallaxContentViewHolder, so selecting it animates the
					// bar background back to full alpha.
					PagerView pager = new ColorBrandsHolder(ColorFragment.this, container);
					TypefaceHelper.typeface(pager.getRoot());
					container.addView(pager.getRoot());
					return pager;
				}

			}
			// Reached only for a position outside 0 to 2, which getCount keeps the pager from
			// requesting.
			throw new RuntimeException("Index out of bounds (" + position + "), valid ");
		}

		@Override
		public boolean isChecked(int page) {
			// The null check covers calls made before Dagger has set the service. Otherwise a page
			// counts as checked once its SectionPage is finished.
			return mStepProgressService != null && mStepProgressService.isSectionPageFinished(mSectionPages[page]);
		}

	};
	private ParallaxContentViewHolder.OnParallaxScrollListener mParallaxListener = new ParallaxContentViewHolder.OnParallaxScrollListener() {
		@Override
		public void onParallaxScroll(PagerView pagerView, float parallaxProgress) {
			try {
				// Scroll events from pages other than the current one are ignored.
				if (mPagerAdapter.getActiveItem(mViewPager.getCurrentItem()) == pagerView) {
					mNavigationBarBackground.animate().cancel();
					// Alpha falls from 1 at progress 0 to 0.5 at progress 1; for example, progress
					// 0.4 gives 0.8. Any running page-change animation is cancelled first so that
					// it cannot overwrite this value.
					mNavigationBarBackground.setAlpha(1 - 0.5f * parallaxProgress);
				}
			} catch (Exception ignored) {
			}
		}
	};
	private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			// The brand page is not recorded here. mChildListener records it once the last brand
			// is shown.
			if (mSectionPages[position] != SectionPage.S1_COLOR_BRAND) {
				mStepProgressService.updateSectionPageProgress(mSectionPages[position]);
			}
			// A page without parallax, or a failed lookup, leaves progress at 0, so the bar
			// background animates to full alpha.
			float parallaxProgress = 0;
			try {
				PagerView activeItem = mPagerAdapter.getActiveItem(position);
				if (activeItem instanceof ParallaxContentViewHolder) {
					parallaxProgress = ((ParallaxContentViewHolder) activeItem).getParallaxProgress();
				}
			} catch (Exception ignored) {
			}
			// The fade takes 300 ms; for example, progress 1 fades the background to 0.5.
			mNavigationBarBackground.animate().alpha(1 - 0.5f * parallaxProgress).setDuration(300).start();
		}
	};

	/**
	 * Top-level page 2 holds a titled child pager with one page per ColorBrand in mModel. It is an
	 * inner class so that its listener can reach the fragment's progress service and indicator.
	 */
	public class ColorBrandsHolder implements PagerView {
		@InjectView(R.id.viewpager)
		ViewPager mChildViewPager;
		@InjectView(R.id.pageindicator)
		TitlePageIndicator mChildPageIndicator;
		ColorFragment mFragment;
		private View mRootView;
		/**
		 * This order sets the child page order and titles. Selecting the last entry completes the
		 * brand step.
		 */
		private final ColorBrand[] mModel = new ColorBrand[]{
				new ColorBrand(R.string.colour_brand_very_me_name, R.string.colour_brand_very_me_description, R.drawable.img_veryme_model,
						Arrays.asList(Product._20423, Product._20533, Product._20529, Product._22497, Product._26819),
						new SharedContentRes(R.string.colour_brand_very_me_name, R.string.colour_brand_very_me_description, R.string.colour_brand_very_me_name, R.drawable.img_veryme_model)),
				new ColorBrand(R.string.colour_brand_the_one_name, R.string.colour_brand_the_one_description, R.drawable.img_theone_model,
						Arrays.asList(Product._30601, Product._30442, Product._30531, Product._30475, Product._30460, Product._30675),
						new SharedContentRes(R.string.colour_brand_the_one_name, R.string.colour_brand_the_one_description, R.string.colour_brand_the_one_name, R.drawable.img_theone_model)),
		};

		ColorBrandsHolder(ColorFragment fragment, ViewGroup container) {
			mFragment = fragment;
			// The layout is inflated with container as the parent for layout params but not
			// attached to it; the fragment's adapter adds the root.
			mRootView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.color_brands, container, false);
			ButterKnife.inject(this, mRootView);
			TypefaceHelper.typeface(mRootView);

			mChildViewPager.setAdapter(mChildAdapter);
			mChildPageIndicator.setViewPager(mChildViewPager);
			mChildPageIndicator.setOnPageChangeListener(mChildListener);
		}

		private final PagerViewAdapter mChildAdapter = new PagerViewAdapter() {

			@Override
			protected PagerView instantiateView(ViewGroup container, int position) {
				// Each brand page receives this holder so that it can reach the fragment's
				// activity.
				PagerView pagerView = new ColorBrandSectionHolder(ColorBrandsHolder.this, container, mModel[position]);
				container.addView(pagerView.getRoot());
				return pagerView;
			}

			@Override
			public int getCount() {
				return mModel.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return mFragment.getString(mModel[position].getTitleStrRes());
			}
		};
		private final ViewPager.OnPageChangeListener mChildListener = new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Reaching the last brand, index 1 with two brands, marks the brand step finished
				// and redraws the top indicator so that it can show the new checked state.
				if (position == mChildAdapter.getCount() - 1) {
					mStepProgressService.updateSectionPageProgress(SectionPage.S1_COLOR_BRAND);
					mPageIndicator.invalidate();
				}
			}
		};

		@Override
		public View getRoot() {
			return mRootView;
		}

		@Override
		public Parcelable saveState() {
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
			// Shares the brand on the child pager's current page.
			return mModel[mChildViewPager.getCurrentItem()].getSharedContent(getActivity());
		}

	};

	/**
	 * One brand page: a parallax holder whose header is the brand's model image and whose content
	 * shows the description and an endless product pager.
	 */
	static class ColorBrandSectionHolder implements PagerView {
		private final ParallaxContentViewHolder mParallaxViewHolder;
		@InjectView(R.id.brand_description)
		TextView mBrandDescription;
		@InjectView(R.id.viewpager_products)
		ViewPager mViewPagerProducts;

		PagerAdapter mProductsAdapter = new PagerAdapter() {

			// Maps the virtual position to a product by modulo; for example, with 5 products
			// position 1073741823 gives index 3. The product list must not be empty, or the modulo
			// throws.
			@Override
			public Object instantiateItem(ViewGroup container, int multipledPosition) {
				// the pager count is effectively endless, so wrap around the product list
				int position = multipledPosition % mColorBrand.getProductList().size();
				ColorBrandProductHolder prodHolder = new ColorBrandProductHolder(container, mContext, mColorBrand.getProductList().get(position));
				container.addView(prodHolder.getRoot());
				return prodHolder;
			}

			@Override
			public Parcelable saveState() {
				return null;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return object instanceof ColorBrandProductHolder && ((ColorBrandProductHolder) object).getRoot() == view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView(((ColorBrandProductHolder) object).getRoot());
			}

			@Override
			public int getCount() {
				// Integer.MAX_VALUE pages, started from the middle, let the strip be paged either
				// way practically without end.
				return Integer.MAX_VALUE;
			}
		};

		private final ColorBrand mColorBrand;
		private final Context mContext;

		ColorBrandSectionHolder(ColorBrandsHolder viewHolder, ViewGroup container, ColorBrand colorBrand) {
			mColorBrand = colorBrand;
			// The activity is read from the fragment, so the fragment must be attached when a
			// brand page is built.
			mContext = viewHolder.mFragment.getActivity();

			View contentView = LayoutInflater.from(mContext).inflate(R.layout.color_brands_section, container, false);
			ButterKnife.inject(this, contentView);

			// The inflated content sits below the brand image in the parallax holder, whose root
			// becomes this page's root.
			mParallaxViewHolder = new ParallaxContentViewHolder(viewHolder.mFragment.getActivity(), container).setParallaxImage(
					mColorBrand.getModelImageRes()).setContentView(contentView).build();

			mBrandDescription.setText(mColorBrand.getContentStrRes());
			TypefaceHelper.typeface(mParallaxViewHolder.getRoot());

			mViewPagerProducts.setAdapter(mProductsAdapter);
			// Starting at the middle index 1073741823 leaves about a billion pages in each
			// direction. That index maps to product 1073741823 mod n, which is 3 for either five
			// or six products.
			mViewPagerProducts.setCurrentItem(Integer.MAX_VALUE / 2);
			mViewPagerProducts.setPageMargin(mContext.getResources().getDimensionPixelOffset(R.dimen.color_brand_multi_viewpager_margin));
		}

		@OnClick(R.id.btn_next_product)
		void nextProductClick() {
			// Moves forward by one page. The modulo in instantiateItem makes repeated clicks cycle
			// through the products.
			mViewPagerProducts.setCurrentItem(mViewPagerProducts.getCurrentItem() + 1);
		}

		@OnClick(R.id.btn_prev_product)
		void prevProductClick() {
			mViewPagerProducts.setCurrentItem(mViewPagerProducts.getCurrentItem() - 1);
		}

		@Override
		public View getRoot() {
			return mParallaxViewHolder.getRoot();
		}

		@Override
		public SharedContent getSharedContent() {
			return null;
		}

		@Override
		public Parcelable saveState() {
			// Only the parallax holder's state is saved; the product pager position is not part of
			// it.
			return mParallaxViewHolder.saveState();
		}

		@Override
		public void restoreState(Parcelable state) {
			mParallaxViewHolder.restoreState(state);
		}

		@Override
		public void destroyView() {
		}

	}

	/**
	 * One product card: it inflates the item layout and fills the image and the name from the
	 * Product's resources.
	 */
	static class ColorBrandProductHolder {
		@InjectView(R.id.product_image)
		ImageView mProductImage;
		@InjectView(R.id.product_name)
		TextView mProductName;
		private View mRootView;

		ColorBrandProductHolder(ViewGroup container, Context context, Product product) {
			View v = LayoutInflater.from(context).inflate(R.layout.color_brands_product_item, container, false);
			ButterKnife.inject(this, v);
			TypefaceHelper.typeface(v);
			mRootView = v;

			mProductImage.setImageResource(product.getImageRes());
			mProductName.setText(product.getNameRes());
		}

		public View getRoot() {
			return mRootView;
		}


	}
}
