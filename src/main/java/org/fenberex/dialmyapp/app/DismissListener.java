/*
 * Closes a dialog when one of its buttons is clicked. It stores the activity but only uses the
 * dialog it is given.
 */
package org.fenberex.dialmyapp.app;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final AppAwareActivity activity;

    DismissListener( final AppAwareActivity activity ){
        this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {
        dialog.dismiss();
    }
}
