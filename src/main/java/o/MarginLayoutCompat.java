/*
 * Reads and writes start and end margins across Android versions. From API 17 it uses the relative
 * margin methods of the layout params. Below that it treats start as left and end as right,
 * whatever the layout direction.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginLayoutCompat {
    public static int getMarginStart(ViewGroup.MarginLayoutParams layoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return layoutParams.getMarginStart();
        }
        return layoutParams.leftMargin;
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams layoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return layoutParams.getMarginEnd();
        }
        return layoutParams.rightMargin;
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams layoutParams, int marginStart) {
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.setMarginStart(marginStart);
        } else {
            layoutParams.leftMargin = marginStart;
        }
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams layoutParams, int marginEnd) {
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.setMarginEnd(marginEnd);
        } else {
            layoutParams.rightMargin = marginEnd;
        }
    }

    /**
     * Before API 17 there is no relative margin to resolve, so the call does nothing.
     */
    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams layoutParams, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.resolveLayoutDirection(layoutDirection);
        }
    }
}
