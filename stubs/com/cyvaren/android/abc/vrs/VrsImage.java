// Stand-in for the document-capture SDK's native VRS image (a JNI engine whose library the tree doesn't
// hold). It keeps the bitmap it is given (the resolution is not used), or decodes the file it is pointed
// at, and reports through getLastReturnCode() whether that worked: 0 for success, 1 for no image.
package com.cyvaren.android.abc.vrs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class VrsImage {
    private Bitmap bitmap;
    private long lastReturnCode;

    public void fromBitmap(Bitmap bitmap) {
        fromBitmap(bitmap, 0);
    }

    public void fromBitmap(Bitmap bitmap, int dpi) {
        this.bitmap = bitmap;
        lastReturnCode = bitmap == null ? 1 : 0;
    }

    public void fromFile(String path) {
        fromBitmap(path == null ? null : BitmapFactory.decodeFile(path), 0);
    }

    public long getLastReturnCode() {
        return lastReturnCode;
    }

    public void dispose() {
        bitmap = null;
    }
}
