/*
 * Receives a loaded Bitmap and posts an IconUpdate on the activity's UI thread, which sets the
 * bitmap as the icon of the given action bar.
 */
package org.fenberex.dialmyapp.app;

import android.app.ActionBar;
import android.graphics.Bitmap;

import org.fenberex.dialmyapp.util.ITypedCallback;

class IconCallback extends ITypedCallback<Bitmap> {
    final ActionBar actionBar;
    final AppAwareActivity activity;

    IconCallback( final AppAwareActivity activity, final ActionBar actionBar ){
        this.activity = activity;
        this.actionBar = actionBar;
    }

    @Override
    public void onSucceed(Bitmap b) {
        // ActionBar changes belong on the UI thread, so the update is posted there instead of
        // being applied directly.
        activity.runOnUiThread( new IconUpdate(IconCallback.this, b) );
    }
}
