// Stand-in for MPAndroidChart's Utils, which no registry serves: the dp to pixel conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
