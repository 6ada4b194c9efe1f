/*
 * Wraps an already-decoded Bitmap as a Glide Resource, with no decoding or resizing: decode
 * ignores width, height and options, and handles accepts every Bitmap. The Object overloads cast
 * their argument to Bitmap and delegate to the typed methods.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {

    public Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
        return new BitmapResource(source);
    }

    public boolean handles(Bitmap source, Options options) {
        return true;
    }

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        // The cast throws ClassCastException for any non-Bitmap argument, and null passes through,
        // so handles returns true for null as well.
        return handles((Bitmap) obj, options);
    }

    @Override
    public Resource decode(Object obj, int width, int height, Options options) throws IOException {
        return decode((Bitmap) obj, width, height, options);
    }

    static final class BitmapResource implements Resource {
        private final Bitmap bitmap;

        @Override
        public Object get() {
            return getBitmap();
        }

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // The size comes from Glide's byte-size helper for the held bitmap, not from the
            // requested width and height.
            return Util.getBitmapByteSize(bitmap);
        }

        @Override
        public void recycle() {
        }
    }
}
