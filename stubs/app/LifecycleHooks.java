/*
 * Stand-in for the fragment lifecycle callbacks of an app-performance agent: its build plugin puts these calls into
 * a fragment's onStart and onStop (as SafeDialogFragment shows) so that the agent can follow the screens. That agent
 * isn't in the tree nor served here; no agent runs, so nothing is recorded or reported.
 */
package app;

import android.app.Fragment;

public final class LifecycleHooks {

    private LifecycleHooks() {
    }

    public static void onStart(Fragment fragment) {
    }

    public static void onStop(Fragment fragment) {
    }
}
