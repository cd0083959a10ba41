/*
 * Shows one of two step-four intro pages, chosen by State.mWhat: showing the catalogue or inviting
 * people. A factory method sets mWhat, onCreate restores it from the saved bundle, and
 * onCreateView, onActivityCreated, onResume and the select button all branch on it. onCreateView
 * fills a ContentHolder with headed, numbered and bulleted text and builds the matching share
 * content. It wraps both in a ParallaxContentViewHolder, whose scroll fades the navigation bar
 * background. The injected services handle back navigation, sharing, progress recording and moving
 * on to selecting people.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.garlaro.oriflame.getting_started.ui.generic.ContentHolder;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class S4IntroFragment extends BaseAppFragment
{

	private static final String TAG = S4IntroFragment.class.getSimpleName();

	/**
	 * Resolves to "S4IntroFragment_INSTANCE_STATE", the bundle key under which the wrapped State
	 * is saved.
	 */
	private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";


	@InjectView(R.id.navigation_bar)
	View                        mNavigationBar;
	@InjectView(R.id.navigation_bar_title)
	TextView                    mNavigationBarTitle;
	@InjectView(R.id.navigation_bar_background)
	View                        mNavigationBarBackground;
	@InjectView(R.id.page_content)
	FrameLayout                 mPageContent;
	@InjectView(R.id.btn_navigate_to_select_text)
	TextView                    mBtnNavigateToSelectText;

	/**
	 * Set only in onCreateView. shareClick reads its shared content, so the field is null until
	 * the view has been created.
	 */
	private    ParallaxContentViewHolder mParallaxContentViewHolder;
	private    State                     mState = new State();
	@Inject
	StepProgressService                  mStepProgressService;
	@Inject
	NavService mNavService;
	@Inject
	DialogService mDialogService;


	public static S4IntroFragment createShowCatalogue()
	{
		S4IntroFragment instance = new S4IntroFragment();
		// mWhat lives only in mState and not in fragment arguments, so after the fragment is
		// recreated it comes back only through the bundle read in onCreate.
		instance.mState.mWhat = What.SHOW_CATALOGUE;
		return instance;
	}

	public static S4IntroFragment createInvitePeople()
	{
		S4IntroFragment instance = new S4IntroFragment();
		instance.mState.mWhat = What.INVITE_PEOPLE;
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null)
		{
			State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
			// The default State is replaced only when one was actually unwrapped.
			if (state != null)
			{
				mState = state;
			}
		}

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.s4_intro_fragment, container, false);
		// The views must be bound here, before the switch below sets their text.
		ButterKnife.inject(this, v);
		TypefaceHelper.typeface(v);

		ContentHolder content = new ContentHolder(inflater, container);

		switch ( mState.mWhat )
		{
			case SHOW_CATALOGUE:
				mBtnNavigateToSelectText.setText(R.string.show_catalogue_contact_people);
				mNavigationBarTitle.setText(R.string.show_catalogue_screen_title);
				// Page text: a heading, three numbered steps, a tips heading and two bulleted
				// tips.
				content //
						.addText(R.string.show_catalogue_title) //
						.addOl(R.string.show_catalogue_item1, R.string.show_catalogue_item2, R.string.show_catalogue_item3) //
						.addText(R.string.show_catalogue_tips_title) //
						.addUl(R.string.show_catalogue_tips1, R.string.show_catalogue_tips2) //
				;

				SharedContent sharedContent = new SharedContent();
				sharedContent.setFbTitle(getString(R.string.show_catalogue_title));
				// Flattens the same strings into one line for a Facebook post, in the form "1.
				// item1 2.item2 3.item3 tips-title tip1 tip2".
				sharedContent.setFbContent("1. " + getString(R.string.show_catalogue_item1)//
						+ " 2." + getString(R.string.show_catalogue_item2) //
						+ " 3." + getString(R.string.show_catalogue_item3) + " "
						+ getString(R.string.show_catalogue_tips_title) + " " + getString(R.string.show_catalogue_tips1) + " " + getString(R.string.show_catalogue_tips2));
				sharedContent.setTwitter(getString(R.string.show_catalogue_title));
				sharedContent.setImage(R.drawable.img_step4_show);

				mParallaxContentViewHolder = new ParallaxContentViewHolder(getActivity(), mPageContent) //
						.setContentView(content.mRootView) //
						.setParallaxImage(R.drawable.img_step4_show) //
						.setOffsetForHeader(mNavigationBar) //
						.setSharedContent(sharedContent) //
						.build();
				break;
			case INVITE_PEOPLE:
				mBtnNavigateToSelectText.setText(R.string.invite_contact_people);
				mNavigationBarTitle.setText(R.string.invite_screen_title);
				content //
						.addText(R.string.invite_title) //
						.addOl(R.string.invite_item1, R.string.invite_item2, R.string.invite_item3) //
						.addText(R.string.invite_tips) //
				;

				// sharedContent was declared in the first case. Switch cases share one scope, so
				// the same variable is reused here.
				sharedContent = new SharedContent();
				sharedContent.setFbTitle(getString(R.string.invite_title));
				sharedContent.setFbContent(" 1. " + getString(R.string.invite_item1)//
						+ " 2. " + getString(R.string.invite_item2) //
						+ " 3. " + getString(R.string.invite_item3) + " " //
						+ getString(R.string.invite_tips));
				sharedContent.setTwitter(getString(R.string.invite_title));
				sharedContent.setImage(R.drawable.img_step4_invite);

				mParallaxContentViewHolder = new ParallaxContentViewHolder(getActivity(), mPageContent) //
						.setContentView(content.mRootView) //
						.setParallaxImage(R.drawable.img_step4_invite) //
						.setOffsetForHeader(mNavigationBar) //
						.setSharedContent(sharedContent) //
						.build();
				break;
		}

		// The listener is attached after the switch, which relies on one of the two cases having
		// set the holder.
		mParallaxContentViewHolder.setParallaxListener(new ParallaxContentViewHolder.OnParallaxScrollListener()
		{
			@Override
			public void onParallaxScroll(final PagerView pagerView, float percentage)
			{
				try
				{
					// Alpha stays at 1 until percentage reaches 0.3, since 1.15 - 0.5 * 0.3 = 1.0.
					// It then falls linearly, reaching 0.65 at 1.0. Any exception thrown while
					// setting alpha is swallowed.
					mNavigationBarBackground.setAlpha(Math.min(1f, 1.15f - 0.5f * percentage));
				}
				catch (Exception e)
				{
				}
			}
		});

		mPageContent.addView(mParallaxContentViewHolder.getRoot());

		return v;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Records in step progress that this page was reached. This runs each time the activity is
		// created, including after recreation.
		switch ( mState.mWhat )
		{
			case SHOW_CATALOGUE:
				mStepProgressService.updateSectionPageProgress(SectionPage.S4_SHOW_INTRO);
				break;
			case INVITE_PEOPLE:
				mStepProgressService.updateSectionPageProgress(SectionPage.S4_INVITE_INTRO);
				break;
		}


	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Parcels.wrap yields the State$$Parcelable wrapper, which saves only mWhat.
		outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
	}

	@SuppressWarnings ("unused")
	@OnClick (R.id.btn_nav_back)
	void backClick()
	{
		mNavService.navigateBack();
	}

	@SuppressWarnings ("unused")
	@OnClick (R.id.btn_share)
	void shareClick()
	{
		try
		{
			// Any failure while sharing is logged to Crashlytics instead of propagating, and the
			// click then ends without further action.
			mDialogService.share(getActivity(), mParallaxContentViewHolder.getSharedContent());
		}
		catch (Exception ex)
		{
			Crashlytics.logException(ex);
		}
	}

	@OnClick (R.id.btn_navigate_to_select)
	void navigateToSelectClick()
	{
		// Hands the current flow, mWhat, to the navigation service along with the request.
		mNavService.toSelectPeople(mState.mWhat);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		switch ( mState.mWhat )
		{
			case SHOW_CATALOGUE:
				// Analytics are sent on every resume, not just on first display, so returning to
				// this page is counted again.
				BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.SHOW_CATALOGUE_TO_PEOPLE_SECTION);
				break;
			case INVITE_PEOPLE:
				BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.INVITE_PEOPLE_SECTION);
				break;
		}
	}

	/**
	 * Each value selects the texts, image, progress page and analytics event in the switches
	 * above.
	 */
	public enum What
	{
		SHOW_CATALOGUE, //
		INVITE_PEOPLE
	}

	@Parcel
	public static class State
	{

		/**
		 * Package-private, so the Parcelable wrapper in this package can read and write it
		 * directly.
		 */
		What mWhat;

	}

}
