/*
 * Stand-in for the lifecycle callbacks of an app-performance agent: its build plugin puts these calls into each
 * Activity's lifecycle methods (as OAuthManagerActivity shows) so that the agent can follow the screens. That agent
 * isn't in the tree nor served here; no agent runs, so nothing is recorded or reported.
 */
package support;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

public final class ActivityHooks {

    private ActivityHooks() {
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onTouch(Activity activity, MotionEvent event) {
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }
}
