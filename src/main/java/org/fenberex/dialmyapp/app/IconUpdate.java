/*
 * Runs on the UI thread and sets the callback's action bar icon. It wraps the bitmap in a
 * BitmapDrawable built with the activity's resources, so the display density is taken into
 * account.
 */
package org.fenberex.dialmyapp.app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class IconUpdate implements Runnable {
    final IconCallback  callback;
    final Bitmap        bitmap;

    IconUpdate( final IconCallback callback, final Bitmap bitmap ){
        this.callback   = callback;
        this.bitmap     = bitmap;
    }

    @Override
    public void run() {
        callback.actionBar.setIcon(new BitmapDrawable(callback.activity.getResources(), bitmap));
    }
}
