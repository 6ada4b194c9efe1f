/*
 * Glide bitmap transformation that delegates to TransformationUtils.centerInside, with equals,
 * hashCode and the disk cache key all fixed per class so any two instances count as the same
 * transformation for caching.
 */
package o;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterInside extends BitmapTransformation {
    /**
     * Fed into every disk cache key, so cached results stay tied to this transformation's
     * identity.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object other) {
        // All instances are interchangeable, which is why hashCode returns one constant and stays
        // consistent with equals.
        return other instanceof CenterInside;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
