package support;

import android.app.Activity;

/** Navigation helpers of the screens. */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /** After a screen goes back: the back transition (the screen slides out to the right). */
    public static void onBackNavigation(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
