/*
 * Stores whether the intro notification has been shown as one boolean in a private
 * SharedPreferences file, and keeps an in-memory copy so checks after the first skip the lookup.
 */
package com.garlaro.oriflame.getting_started.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlaro.commons.dagger.ForApplication;

import javax.inject.Inject;

public class AppPrefs {

    private static final String TAG = AppPrefs.class.getSimpleName();

    /**
     * The file name and the key both start from the simple class name, so renaming the class makes
     * a stored flag unreadable and the intro counts as not shown.
     */
    private static final String NOTIFICATION_PREFS_NAME = TAG + "_NOTIFICAION_PREFERENCES";

    private static final String KEY_INTRO_NOTIFICATION_SHOWN = TAG + "_KEY_INTRO_NOTIFICATION_SHOWN";

    private SharedPreferences mSharedPrefs;

    /**
     * Null means not yet read; once set, it mirrors the stored value.
     */
    private Boolean mIntroNotificationDone;

    @Inject
    public AppPrefs(@ForApplication Context context) {
        mSharedPrefs = context.getSharedPreferences(NOTIFICATION_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isIntroNotificationShown() {
        // cache the flag to avoid repeated preference reads
        if (mIntroNotificationDone == null) {
            mIntroNotificationDone = mSharedPrefs.getBoolean(KEY_INTRO_NOTIFICATION_SHOWN, false);
        }
        return mIntroNotificationDone;
    }

    public void setIntroNotificationShown() {
        mSharedPrefs.edit().putBoolean(KEY_INTRO_NOTIFICATION_SHOWN, true).apply();
        // apply() writes in the background, so setting the cache here makes the next
        // isIntroNotificationShown return true at once.
        mIntroNotificationDone = true;
    }
}
