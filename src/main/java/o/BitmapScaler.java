/*
 * Rescales a bitmap by one ratio on both sides and frees the source once a new bitmap is made.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class BitmapScaler {

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        Rect scaledRect = computeScaledRect(bitmap.getWidth(), bitmap.getHeight(), maxWidth, maxHeight);

        Bitmap scaledCameraPreview = Bitmap.createScaledBitmap(
                bitmap,
                scaledRect.width(),
                scaledRect.height(),
                true
        );

        // createScaledBitmap may return the same object when the size is unchanged, and recycling
        // it then would hand back a dead bitmap.
        if (scaledCameraPreview != bitmap) {
            bitmap.recycle();
        }

        return scaledCameraPreview;
    }

    static Rect computeScaledRect(int width, int height, int desiredWidth, int desiredHeight) {
        if (width != desiredWidth || height != desiredHeight) {
            // The larger of the two ratios is chosen, so the result covers the target: 400x200
            // into 100x100 gives 40000 > 20000, so the ratio is 0.5 and the result is 200x100.
            float ratio = width * desiredHeight > desiredWidth * height ?
                    desiredHeight / (float) height : desiredWidth / (float) width;
            return new Rect(
                    0,
                    0,
                    (int) (width * ratio),
                    (int) (height * ratio)
            );
        }

        return new Rect(0, 0, desiredWidth, desiredHeight);
    }
}
