/*
 * Contract for a named transformation that maps one Bitmap to another.
 */
package o;

import android.graphics.Bitmap;

public interface ImageTransformation {
    Bitmap transform(Bitmap bitmap);

    String getName();
}
