package com.daldadex.sdk.android.voxel.component.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Bitmap helpers of the components.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Decodes the image and scales it to the given size.
     */
    public static Bitmap resizeBitmap(byte[] bytes, int width, int height) {
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return Bitmap.createScaledBitmap(decoded, width, height, true);
    }

    /**
     * The bitmap cut to the largest circle centred in it; outside the circle is transparent.
     */
    public static Bitmap getCircleCroppedBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        Rect source = new Rect(left, top, left + size, top + size);
        canvas.drawBitmap(bitmap, source, new Rect(0, 0, size, size), paint);
        return output;
    }
}
