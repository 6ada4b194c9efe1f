package com.daldadex.sdk.android.voxel.component.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.DimenRes;

/**
 * Converts dimension resources and dp values to pixels for the current display.
 */
public final class UnitConverterUtils {

    private UnitConverterUtils() {
    }

    public static int dimenToPx(Context context, @DimenRes int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
