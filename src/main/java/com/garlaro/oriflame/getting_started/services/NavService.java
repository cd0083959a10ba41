/*
 * Drives screen changes for one activity. Each to... method either builds a fragment, sets its
 * animations and hands it to the inherited navigateTo, or launches another activity with an
 * overridden transition. The constructor registers the service on the FragmentManager's back
 * stack, so each push or pop runs onBackStackChanged. That method turns the action bar's up arrow
 * on whenever the back stack is non-empty, the same rule isHomeAsUpBackNavEnabled applies.
 * Activity launches read the inherited mActivityRef and are skipped when it yields null.
 */
package com.garlaro.oriflame.getting_started.services;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.garlaro.commons.base.BaseNavService;
import com.garlaro.commons.dagger.DaggerActivity;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.namebank.ContactParcelable;
import com.garlaro.oriflame.getting_started.model.skc.RecomendationMatrix;
import com.garlaro.oriflame.getting_started.ui.ext.ExtInspirationFragment;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment;
import com.garlaro.oriflame.getting_started.ui.main.ImageZoomFragment;
import com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment;
import com.garlaro.oriflame.getting_started.ui.main.YouTubeActivity;
import com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment;
import com.garlaro.oriflame.getting_started.ui.s1_color.ColorFragment;
import com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareFragment;
import com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareRecomendationInfoFragment;
import com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4DetailsFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4IntroFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4SelectPeopleFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavService extends BaseNavService implements FragmentManager.OnBackStackChangedListener {

    private static final String TAG = NavService.class.getSimpleName();

    /**
     * Used for back stack counts; the same manager holds this service as its back stack listener.
     */
    private FragmentManager mFragmentManager;

    @Inject
    public NavService(DaggerActivity activity, FragmentManager fragmentManager) {
        super(activity);
        mFragmentManager = fragmentManager;
        // Registered in the constructor so that the up arrow follows the stack from the first
        // transaction on.
        mFragmentManager.addOnBackStackChangedListener(this);
    }

    @Override
    protected boolean isDoubleBackToExitEnabled() {
        // A constant false overrides the base class hook for every screen.
        return false;
    }

    @Override
    public boolean isHomeAsUpBackNavEnabled() {
        // True only with at least one back stack entry. At the root the count is 0, so this
        // returns false; after one pushed screen it is 1, so it returns true.
        return mFragmentManager.getBackStackEntryCount() > 0;
    }

    @Override
    public void onBackStackChanged() {
        try {
            // Activities without a support action bar are skipped. A null from mActivityRef throws
            // inside the try and is only logged.
            if (mActivityRef.get().getSupportActionBar() != null) {
                boolean homeButtonEnabled = mFragmentManager.getBackStackEntryCount() > 0;
                mActivityRef.get().getSupportActionBar().setDisplayHomeAsUpEnabled(homeButtonEnabled);
            }
        } catch (Exception ex) {
            Log.e(TAG, "", ex);
        }
    }

    public void toIntro() {
        // The only fragment route that passes false to navigateTo and sets no animations; every
        // other fragment route passes true.
        navigateTo(new StepsNavFragment(), false);
    }

    public void toSkinCare() {
        BaseAppFragment fragment =  new SkinCareFragment();
        // The first pair is named for entering from the right and leaving to the left, the second
        // pair for the reverse. This same four-value set repeats in most fragment routes.
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toSkinCareRecomendationInfo(RecomendationMatrix.Section section) {
        // The section reaches the fragment through its create factory, not through a setter.
        BaseAppFragment fragment =  SkinCareRecomendationInfoFragment.create(section);
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toColour() {
        BaseAppFragment fragment =  new ColorFragment();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toCatalogue() {
        BaseAppFragment fragment =  new CatalogueFragment();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toFirstOrder() {
        BaseAppFragment fragment =  new OrderFragment();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toNameBank() {
        BaseAppFragment fragment =  new NameBankFragment();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toContactsPicker() {
        BaseAppFragment fragment =  new ContactMultiPickerFragment();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toShowCatalogue() {
        // S4IntroFragment is built through two different factories, createShowCatalogue here and
        // createInvitePeople below, with the same animations.
        BaseAppFragment fragment =  S4IntroFragment.createShowCatalogue();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toInvitePeople() {
        BaseAppFragment fragment =  S4IntroFragment.createInvitePeople();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toSelectPeople(S4IntroFragment.What what) {
        // toSelectPeople and toContactDetails both take an S4IntroFragment.What and pass it into
        // their fragment's factory.
        BaseAppFragment fragment =  S4SelectPeopleFragment.create(what);
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toContactDetails(S4IntroFragment.What what, ContactParcelable contact) {
        BaseAppFragment fragment =  S4DetailsFragment.create(what, contact);
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toExtWelcomeProgram() {
        BaseAppFragment fragment =  new ExtWelcomeProgramFragment();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toExtOpportunityBrochure() {
        // overridePendingTransition must follow startActivity so that the transition applies to
        // this launch.
        Activity activity = mActivityRef.get();
        if(activity != null){
            Intent intent = new Intent(activity, ExtOpportunityBrochureActivity.class);
            activity.startActivity(intent);
            // The brochure and flipchart screens are separate activities, so starting them leaves
            // this activity's fragment back stack and up arrow unchanged.
            activity.overridePendingTransition(R.anim.from_right, R.anim.to_left);
        }
    }

    public void toExtOpportunityFlipchart() {
        Activity activity = mActivityRef.get();
        if(activity != null){
            Intent intent = new Intent(activity, ExtOpportunityFlipchartActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.from_right, R.anim.to_left);
        }
    }

    public void toOOMVideo() {
        Activity activity = mActivityRef.get();
        if(activity != null){
            // The string resource id is passed through to YouTubeActivity.startWithVideo. The fade
            // pair replaces the slide used for the other activities.
            YouTubeActivity.startWithVideo(activity, R.string.yt_video_oom);
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    public void toMakeMoneyVideo() {
        Activity activity = mActivityRef.get();
        if(activity != null){
            YouTubeActivity.startWithVideo(activity, R.string.yt_video_make_money);
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    public void toSkinCareVideo() {
        Activity activity = mActivityRef.get();
        if(activity != null){
            YouTubeActivity.startWithVideo(activity, R.string.yt_video_skin_care);
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    public void toWellnessVideo() {
        Activity activity = mActivityRef.get();
        if(activity != null){
            YouTubeActivity.startWithVideo(activity, R.string.yt_video_wellness);
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    public void toExtInspiration() {
        BaseAppFragment fragment =  new ExtInspirationFragment();
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }

    public void toVideoInstructions() {
        // Follows the same null-checked video pattern with its own string resource.
        Activity activity = mActivityRef.get();
        if(activity != null){
            YouTubeActivity.startWithVideo(activity, R.string.yt_video_video_instructions);
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    public void toImageZoom(int icon) {
        // The int is passed straight into ImageZoomFragment.create; nothing here checks it.
        BaseAppFragment fragment =  ImageZoomFragment.create(icon);
        fragment.setAnims(R.anim.from_right, R.anim.to_left, R.anim.from_left, R.anim.to_right);
        navigateTo(fragment, true);
    }


    public void toImageZoomNoAnim(int icon) {
        BaseAppFragment fragment =  ImageZoomFragment.create(icon);
        // Same as toImageZoom except that all four animation slots use noop_short instead of the
        // slide pairs.
        fragment.setAnims(R.anim.noop_short, R.anim.noop_short, R.anim.noop_short, R.anim.noop_short);
        navigateTo(fragment, true);
    }
}
