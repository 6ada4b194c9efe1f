package com.cyvaren.mobile.sdk._internal;

import android.graphics.Bitmap;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Gives the bitmap of an image, whether the image holds it in memory or as a file.
 */
public interface BitmapSource {

    /**
     * A handle on the bitmap of an image; throws KmcRuntimeException when the image has none.
     */
    BitmapHandle obtain(Image image);

    /**
     * A bitmap and whether it may be recycled on release: a bitmap decoded for the handle may be,
     * the image's own bitmap is not.
     */
    final class BitmapHandle {
        private final Bitmap bitmap;
        private boolean recyclable;

        public BitmapHandle(Bitmap bitmap, boolean recyclable) {
            this.bitmap = bitmap;
            this.recyclable = recyclable;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /** False keeps the bitmap alive after release, for a holder that goes on using it. */
        public void setRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        public void release() {
            if (recyclable && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
