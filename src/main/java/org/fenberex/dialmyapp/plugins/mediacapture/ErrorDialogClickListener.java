/*
 * Handles clicks on a Camera2BasicFragment error dialog. Whichever button is pressed, onClick
 * finishes the activity passed to the constructor, closing the screen that showed the error.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.app.Activity;
import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final Camera2BasicFragment.ErrorDialog errorDialog;
    final Activity activity;
    ErrorDialogClickListener(Camera2BasicFragment.ErrorDialog errorDialog, Activity activity) {
        this.errorDialog = errorDialog;
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
