/*
 * Mutable pair of Bitmap slots, primary and secondary, each null until set; the setters store the
 * caller's reference as is, so callers keep charge of the bitmaps' lifetimes.
 */
package o;

import android.graphics.Bitmap;

public class BitmapHolder {
    private Bitmap primaryBitmap;
    private Bitmap secondaryBitmap;

    public Bitmap getPrimaryBitmap() {
        return this.primaryBitmap;
    }

    public void setPrimaryBitmap(Bitmap primaryBitmap) {
        this.primaryBitmap = primaryBitmap;
    }

    public Bitmap getSecondaryBitmap() {
        return this.secondaryBitmap;
    }

    public void setSecondaryBitmap(Bitmap secondaryBitmap) {
        this.secondaryBitmap = secondaryBitmap;
    }
}
