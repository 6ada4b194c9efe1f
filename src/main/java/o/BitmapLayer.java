/*
 * Draws one image layer. The bitmap is fetched from BitmapLoader under a reference id from
 * ImageData, scaled by DensityScale, and painted through the parent matrix with the parent alpha.
 * An optional color filter installed through setValueCallback tints it. getBounds reports the same
 * density-scaled size that draw paints.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapLayer extends BaseLayer {
  /**
   * Anti-aliasing and bitmap filtering smooth the edges when the bitmap is scaled by density.
   */
  private final Paint paint = new FlagPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  /**
   * src and dst are reused on every draw, so no rectangles are allocated per frame.
   */
  private final Rect src = new Rect();
  private final Rect dst = new Rect();

  private BaseAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  BitmapLayer(LayerHost lottieDrawable, LayerData layerData) {
    super(lottieDrawable, layerData);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Bitmap bitmap = getBitmap();
    // A missing or recycled bitmap draws nothing, because Android's Canvas rejects recycled
    // bitmaps.
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }
    float density = DensityScale.getScale();
    paint.setAlpha(parentAlpha);
    // The filter is reapplied on each frame so an animated value is picked up. It stays on the
    // paint until the callback is removed.
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    // save and restore keep the concatenated parent matrix from leaking into later drawing on the
    // same canvas.
    canvas.save();
    canvas.concat(parentMatrix);
    src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // For a 101x50 bitmap at density 1.5, the width 151.5 is truncated to 151 and the height
    // becomes 75.
    dst.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
    canvas.drawBitmap(bitmap, src, dst, paint);
    canvas.restore();
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    Bitmap bitmap = getBitmap();
    if (bitmap != null) {
      outBounds.set(
          0,
          0,
          bitmap.getWidth() * DensityScale.getScale(),
          bitmap.getHeight() * DensityScale.getScale());
      MatrixMapper.mapRect(outBounds);
    }
  }

  private Bitmap getBitmap() {
    String refId = ImageData.getPdfBarcode();
    return BitmapLoader.load(refId);
  }

  @Override public <T> void setValueCallback(T property, ValueCallback<T> callback) {
    super.setValueCallback(property, callback);
    // Only the IMAGE property controls the filter; a null callback clears both the animation and
    // the paint's filter.
    if (property == PropertyKeys.IMAGE) {
      if (callback == null) {
        colorFilterAnimation = null;
        paint.setColorFilter(null);
      } else {
        colorFilterAnimation = new ValueCallbackWrapper<>(callback);
      }
    }
  }
}
