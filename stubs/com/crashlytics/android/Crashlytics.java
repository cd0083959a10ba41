// Stand-in for Crashlytics (not served): logs the exceptions it is given. See README, "Stand-ins".
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        // Real Crashlytics also queues a non-fatal report for upload.
        Log.e(TAG, "logged exception", throwable);
    }

    public static class Builder {
        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
