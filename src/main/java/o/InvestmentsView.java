/*
 * Static view helpers: converting dp to pixels, getting a view's bounds in window or screen
 * coordinates, removing a global layout listener on any API level, and flipping a gravity value.
 */
package o;

import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

final class InvestmentsView {
    public static float dpToPx(float dp) {
        // Uses the system density: 8 dp at density 2.0 gives 16 px.
        return Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public static RectF getRectInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float f = location[0];
        float f2 = location[1];
        // Uses measured size, so the rect holds only after a measure pass: a view at (10, 20)
        // measured 100x50 gives (10, 20, 110, 70).
        return new RectF(f, f2, location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    public static RectF getRectOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float f = location[0];
        float f2 = location[1];
        return new RectF(f, f2, location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // API 16 renamed the removal method; older releases only have the older spelling.
        if (Build.VERSION.SDK_INT >= 16) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Swaps top (48) with bottom (80) and start (8388611) with end (8388613); 7 maps to 80 and any
     * other value comes back unchanged.
     */
    public static int flipGravity(int gravity) {
        if (gravity != 7) {
            int flipped = 48;
            if (gravity != 48) {
                if (gravity != 80) {
                    if (gravity != 8388611) {
                        return gravity != 8388613 ? gravity : 8388611;
                    }
                    flipped = 8388613;
                }
                return flipped;
            }
        }
        return 80;
    }
}
