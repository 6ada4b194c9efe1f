/*
 * Finishes the given activity when a dialog button is clicked or when the dialog is cancelled,
 * with both paths sharing one finish call.
 */
package app;

import android.app.Activity;
import android.content.DialogInterface;

/** A simple {@link DialogInterface.OnClickListener} that finishes the current activity. */
public final class FinishActivityListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final Activity activity;

    /**
     * @param activity The current activity.
     */
    public FinishActivityListener(final Activity activity) {
        this.activity = activity;
    }

    
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling, not only a button press, ends the activity.
        finishActivity();
    }

    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Any button finishes; which button is ignored.
        finishActivity();
    }

    private void finishActivity() {
        this.activity.finish();
    }
}
