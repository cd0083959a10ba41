/*
 * Supplies fragment-scoped objects from one support Fragment passed in at construction. Its only
 * binding is that fragment's child FragmentManager, marked with the Child qualifier. The module is
 * added onto the activity module's graph and left incomplete, so the nineteen listed types receive
 * this binding together with activity and application bindings. Because the provider is Singleton,
 * each graph built with this module reads the child manager once and reuses it.
 */
package com.garlaro.oriflame.getting_started.modules;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garlaro.oriflame.getting_started.ui.ext.ExtInspirationFragment;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity;
import com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment;
import com.garlaro.oriflame.getting_started.ui.main.ImageZoomFragment;
import com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment;
import com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment;
import com.garlaro.oriflame.getting_started.ui.s1_color.ColorFragment;
import com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareFragment;
import com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareRecomendationInfoFragment;
import com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.SendNamebankProgressDialogFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4DetailsFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4IntroFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4SelectPeopleFragment;
import com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment;
import com.garlaro.oriflame.util.Child;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module where all fragment specific dependencies should be placed
 */
@Module(
        addsTo = ActivityModule.class,
        library = true,
        complete = false,
        injects = {
                SkinCareFragment.class,
                StepsNavFragment.class,
                CatalogueFragment.class,
                ColorFragment.class,
                OrderFragment.class,
                NameBankFragment.class,
                ExtWelcomeProgramFragment.class,
                ExtOpportunityBrochureActivity.class,
                ExtOpportunityFlipchartActivity.class,
                ExtInspirationFragment.class,
                SkinCareRecomendationInfoFragment.class,
                EditContactDialogFragment.class,
                SendNamebankProgressDialogFragment.class,
                ShareDialogFragment.class,
                ContactMultiPickerFragment.class,
                S4SelectPeopleFragment.class,
                S4IntroFragment.class,
                S4DetailsFragment.class,
                ImageZoomFragment.class
        }
)
public class FragmentModule
{
    // The single fragment this module serves, so each fragment needs its own module instance.
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment)
    {
        mFragment = fragment;
    }

    // Returns the manager for fragments nested inside mFragment, not the activity's. Child keeps
    // it apart from the unqualified FragmentManager bound in the activity module.
    @Child @Provides @Singleton FragmentManager provideChildFragmentManager()
    {
        return mFragment.getChildFragmentManager();
    }
}
