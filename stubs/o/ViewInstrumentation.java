/*
 * Stand-in for the view and fragment hooks of an app-performance agent under the name ConfirmDialogFragment calls:
 * its build plugin routes a view's setOnClickListener through bindClick(view, listener) and puts
 * onFragmentStart/onFragmentStop into a fragment's onStart and onStop, so that the agent can follow taps and screens.
 * That agent isn't in the tree nor served here: the listener is set as the code asks, and nothing is recorded.
 */
package o;

import android.app.DialogFragment;
import android.view.View;

public final class ViewInstrumentation {

    private ViewInstrumentation() {
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void onFragmentStart(DialogFragment fragment) {
    }

    public static void onFragmentStop(DialogFragment fragment) {
    }
}
