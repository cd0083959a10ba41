// Stand-in for Fabric's start-up (crash reporting is not served): keeps the kits and does nothing
// else. See README, "Stand-ins".
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        // Real Fabric initializes each kit; here none is started.
        Log.i("Fabric", "crash reporting stand-in started with " + kits.length + " kit(s)");
    }
}
