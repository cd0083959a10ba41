/*
 * Records how far the user has got through each step section, and whether each step is done, in a
 * private SharedPreferences file. Section progress is stored as the highest page code reached,
 * keyed by the section's name. Step completion is stored as a boolean, keyed by the step's string
 * form. Both are loaded lazily into maps, and later reads come from those maps.
 * updateSectionPageProgress is the only write path: it moves progress forward, re-checks the
 * owning step, and triggers the recommendation and done notifications.
 */
package com.garlaro.oriflame.getting_started.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.Step;
import com.garlaro.oriflame.getting_started.model.StepSection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import static com.garlaro.oriflame.getting_started.model.SectionPage.S1_CATALOGUE_LAST;
import static com.garlaro.oriflame.getting_started.model.SectionPage.S1_COLOR_LAST;
import static com.garlaro.oriflame.getting_started.model.SectionPage.S1_SKIN_CARE_LAST;
import static com.garlaro.oriflame.getting_started.model.SectionPage.S2_ORDER_LAST;
import static com.garlaro.oriflame.getting_started.model.SectionPage.S3_NAMEBANK_LAST;
import static com.garlaro.oriflame.getting_started.model.SectionPage.S4_INVITE_LAST;
import static com.garlaro.oriflame.getting_started.model.SectionPage.S4_SHOW_LAST;

@Singleton
public class StepProgressService {
    private static final String TAG = StepProgressService.class.getSimpleName();
    private static final String PREFS_NAME = "GETTING_STARTED_PREFS";
    private SharedPreferences mPrefs;
    private NotificationService mNotificationService;

    /**
     * A missing key means the value has not been loaded yet. Once an entry is present, the file is
     * no longer read for that key.
     */
    private Map<StepSection, SectionPage> mSectionPageProgressCache = new HashMap<>();
    private Map<Step, Boolean> mStepFinishedCache = new HashMap<>();

    public StepProgressService(Context context, NotificationService notificationService) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mNotificationService = notificationService;
    }

    /**
     * Returns false at the first unfinished step in Step order, without checking the rest.
     */
    public boolean isCompleted() {
        for (Step s : Step.values()) {
            if (!isStepFinished(s))
                return false;
        }

        return true;
    }

    public boolean isStepFinished(Step step) {
        Boolean isFinished = mStepFinishedCache.get(step);
        if (isFinished == null) {
            // A step never written reads as false.
            isFinished = mPrefs.getBoolean(step.toString(), false);
            mStepFinishedCache.put(step, isFinished);
        }
        return isFinished;
    }

    public boolean isSectionPageFinished(SectionPage sectionPage) {
        SectionPage finishedSectionPage = getProgressSectionPage(sectionPage.getStepSection());
        // Progress counts as a single high-water mark per section. If the stored code is 5, any
        // page of that section with code 5 or below reads as finished.
        return finishedSectionPage.getPageCode() >= sectionPage.getPageCode();
    }

    public void updateSectionPageProgress(SectionPage sectionPage) {
        StepSection ss = sectionPage.getStepSection();
        // This check runs before the new progress is stored. The recommendation therefore fires on
        // the first update that reaches the last skin-care page, and not on later ones.
        if (sectionPage == S1_SKIN_CARE_LAST && getProgressSectionPage(StepSection.S1_SKIN_CARE) != S1_SKIN_CARE_LAST)
            mNotificationService.notificationRecomendation();

        // Codes equal to or below the stored one are ignored, so going back to earlier pages never
        // lowers progress.
        if (sectionPage.getPageCode() > getProgressSectionPage(ss).getPageCode()) {
            mSectionPageProgressCache.put(ss, sectionPage);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            mPrefs.edit().putInt(ss.name(), sectionPage.getPageCode()).apply();
            updateStepFinished(ss);
        }
    }

    public SectionPage getProgressSectionPage(StepSection ss) {
        SectionPage sectionPage = mSectionPageProgressCache.get(ss);
        if (sectionPage == null) {
            // A section with nothing stored reads code 0, which is passed to
            // SectionPage.getByCode.
            int spc = mPrefs.getInt(ss.name(), 0);
            sectionPage = SectionPage.getByCode(spc);
            mSectionPageProgressCache.put(ss, sectionPage);
        }
        return sectionPage;
    }

    private void updateStepFinished(StepSection ss) {
        // A step already finished returns here, so the done check below runs only while steps
        // remain open.
        if (isStepFinished(ss.getStep()))
            return;

        boolean flgStepFinished = false;
        // A step counts as done only when every one of its sections stands exactly on that
        // section's LAST page.
        switch (ss.getStep()) {
        case STEP_1:
            boolean flgSkinCareDone = S1_SKIN_CARE_LAST.getPageCode() == getProgressSectionPage(StepSection.S1_SKIN_CARE).getPageCode();
            boolean flgCatalogueDone = S1_CATALOGUE_LAST.getPageCode() == getProgressSectionPage(StepSection.S1_CATALOGUE).getPageCode();
            boolean flgColorDone = S1_COLOR_LAST.getPageCode() == getProgressSectionPage(StepSection.S1_COLOR).getPageCode();

            if(flgSkinCareDone && flgCatalogueDone && flgColorDone)
                flgStepFinished = true;
            
            break;
        case STEP_2:
            flgStepFinished = S2_ORDER_LAST.getPageCode() == getProgressSectionPage(StepSection.S2_ORDER).getPageCode();
            break;
        case STEP_3:
            flgStepFinished = S3_NAMEBANK_LAST.getPageCode() == getProgressSectionPage(StepSection.S3_NAMEBANK).getPageCode();
            break;
        case STEP_4:
            boolean flgShowDone = S4_SHOW_LAST.getPageCode() == getProgressSectionPage(StepSection.S4_SHOW).getPageCode();
            boolean flgInviteDone = S4_INVITE_LAST.getPageCode() == getProgressSectionPage(StepSection.S4_INVITE).getPageCode();
            if(flgShowDone && flgInviteDone)
                flgStepFinished = true;
            break;
        }

        if (!flgStepFinished)
            return;

        // After marking the step, isCompleted rechecks every step. notificationDone therefore
        // fires on the update that finishes the last open step.
        mStepFinishedCache.put(ss.getStep(), true);
        mPrefs.edit().putBoolean(ss.getStep().toString(), true).apply();

        if(isCompleted())
            mNotificationService.notificationDone();
    }
}
