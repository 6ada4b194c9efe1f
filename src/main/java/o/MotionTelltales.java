/*
 * Schedules a FocusViewRunnable on a view, after 500 milliseconds by default or after a delay the
 * caller gives.
 */
package o;

import android.view.View;

public final class MotionTelltales {

    public static void post(View view) {
        MotionTelltales.postDelayed(view, 500);
    }
    public static void postDelayed(View view, int delay) {
        view.postDelayed(new FocusViewRunnable(view), delay);
    }

}
