/*
 * Application class that starts crash reporting through Fabric with Crashlytics and initializes
 * the VK SDK once the base application's own startup has run. It supplies AppModule as the
 * application-wide dependency module. It also holds string codes naming app sections, brochure and
 * flipchart pages, and a share code, together with static tracking hooks that take such codes as
 * their arguments.
 */
package com.garlaro.oriflame.getting_started.base;

import com.crashlytics.android.Crashlytics;
import com.garlaro.commons.base.BaseApplication;
import com.garlaro.oriflame.getting_started.modules.AppModule;
import com.vk.sdk.VKSdk;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;
import java.util.List;

public class BaseAppApplication extends BaseApplication {

    public static final String YOUTUBE_SECTION = "YouTubeSection";

    /**
     * Section codes are plain strings compared by value, so any code passed to the tracking hooks
     * must match these spellings exactly.
     */
    public static final String HOME_SECTION = "HomeSection";
    public static final String EXT_WELCOME_PROGRAM_SECTION = "ExtWelcomeProgramSection";
    public static final String EXT_INSPIRATION_SECTION = "ExtInspirationSection";
    public static final String EXT_OPPORTUNITY_BROCHURE_SECTION = "ExtOpportunityBrochureSection";
    public static final String SKIN_CARE_SECTION = "SkinCareSection";
    public static final String COLOR_SECTION = "ColorSection";
    public static final String CATALOGUE_SECTION = "CatalogueSection";
    public static final String ORDER_SECTION = "OrderSection";
    public static final String INVITE_PEOPLE_SECTION = "InvitePeopleSection";
    public static final String NAME_BANK_SECTION = "NameBankSection";
    public static final String SHOW_CATALOGUE_TO_PEOPLE_SECTION = "ShowCatalogueToPeopleSection";
    /**
     * Page codes join a kind, brochure or flipchart, and a page number with a single space, as in
     * "flipchart 29".
     */
    public static final String BROCHURE_1 = "brochure 1";
    public static final String BROCHURE_10 = "brochure 10";
    public static final String BROCHURE_20 = "brochure 20";
    public static final String BROCHURE_30 = "brochure 30";
    public static final String BROCHURE_40 = "brochure 40";
    public static final String BROCHURE_48 = "brochure 48";
    public static final String FLIPCHART_1 = "flipchart 1";
    public static final String FLIPCHART_10 = "flipchart 10";
    public static final String FLIPCHART_20 = "flipchart 20";
    public static final String FLIPCHART_29 = "flipchart 29";
    public static final String SHARE_NATIVE = "native";

    @Override
    public void onCreate() {
        super.onCreate();

        // Application.onCreate runs once per process and before any activity is created, so crash
        // reporting is active for all later screens.
        Fabric.with(this, new Crashlytics.Builder().build());
        // The VK SDK must be set up here, in Application#onCreate.
        VKSdk.initialize(this);
    }

    @Override
    protected List<Object> getModules() {
        // Application-wide module; each activity adds its own ActivityModule through its
        // getModules override.
        return Arrays.<Object>asList(new AppModule(this));
    }


    public static void trackGoogleAnalytic(final String sectionCode){
    }

    public static void trackGoogleAnalyticShare(){
    }
    public static void trackGoogleAnalyticOpened(final String openCode){
    }

}
