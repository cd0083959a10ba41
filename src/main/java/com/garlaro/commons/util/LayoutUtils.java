/*
 * Converts dp sizes to pixels via the display density.
 */
package com.garlaro.commons.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class LayoutUtils {

    public static int DPtoPX(int sizeInDPs, Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 5.
        return (int) (metrics.density * sizeInDPs + 0.5f);
    }
}
