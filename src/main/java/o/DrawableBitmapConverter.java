package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.locks.Lock;

/**
 * Turns a decoded drawable into a bitmap resource for UriResourceDecoder, as Glide's own (package-private)
 * converter does: a BitmapDrawable hands over its bitmap, which the pool must not recycle; any other
 * still drawable is drawn into a bitmap taken from the pool; an animated drawable gives no bitmap.
 */
final class DrawableBitmapConverter {

    // The pool for bitmaps that belong to their drawable: releasing the resource must not recycle them.
    private static final BitmapPool NO_RECYCLE_POOL = new BitmapPoolAdapter() {
        @Override
        public void put(Bitmap bitmap) {
        }
    };

    private DrawableBitmapConverter() {
    }

    static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        Bitmap result = null;
        boolean recyclable = false;
        if (current instanceof BitmapDrawable) {
            result = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            result = drawToBitmap(bitmapPool, current, width, height);
            recyclable = true;
        }
        return BitmapResource.obtain(result, recyclable ? bitmapPool : NO_RECYCLE_POOL);
    }

    private static Bitmap drawToBitmap(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        // Without a requested size, only a drawable with its own size can be drawn.
        if (width == Target.SIZE_ORIGINAL && drawable.getIntrinsicWidth() <= 0) {
            return null;
        }
        if (height == Target.SIZE_ORIGINAL && drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        int targetWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int targetHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        Bitmap result = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            drawable.draw(canvas);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return result;
    }
}
