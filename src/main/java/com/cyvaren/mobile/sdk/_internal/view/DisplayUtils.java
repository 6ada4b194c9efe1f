package com.cyvaren.mobile.sdk._internal.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Surface;

/**
 * Screen helpers for the capture views: density conversion and whether the screen stands in
 * landscape.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Converts density-independent pixels to whole screen pixels for the context's display.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The configuration's orientation decides when it is known; otherwise a quarter turn of the
     * display (90 or 270 degrees) counts as landscape.
     */
    public static boolean isLandscapeRotation(int displayRotation, int deviceOrientation) {
        if (deviceOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        if (deviceOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return false;
        }
        return displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270;
    }
}
