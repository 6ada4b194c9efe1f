package com.cyvaren.kmc.kui.uicontrols;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helpers of the capture controls.
 */
public final class Utility {

    private Utility() {
    }

    /**
     * Returns the bitmap turned clockwise by the given degrees; with no turn (or no bitmap) the
     * bitmap itself.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
