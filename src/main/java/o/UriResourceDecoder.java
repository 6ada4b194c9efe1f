/*
 * Turns android.resource URIs into Bitmap resources in two stages. First, the injected drawable
 * decoder loads a Drawable at the requested size. Then that Drawable goes to
 * DrawableBitmapConverter.convert, together with the bitmap pool and the same target size. The
 * Object overloads cast to Uri and delegate to the typed methods.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public class UriResourceDecoder implements ResourceDecoder {
    private final BitmapPool bitmapPool;
    private final ResourceDrawableDecoder loader;

    public UriResourceDecoder(ResourceDrawableDecoder loader, BitmapPool bitmapPool) {
        this.loader = loader;
        this.bitmapPool = bitmapPool;
    }

    public boolean isResourceUri(Uri source, Options options) {
        // The match is exact and case-sensitive. A URI with no scheme yields false, because equals
        // on a null argument is false.
        return "android.resource".equals(source.getScheme());
    }

    public Resource<Bitmap> decode(Uri source, int width, int height, Options options) {
        Resource<Drawable> resource = this.loader.decode(source, width, height, options);
        // If the drawable decoder gives no result, null is returned before any conversion, so the
        // converter never receives a missing drawable.
        if (resource == null) {
            return null;
        }
        Drawable drawable = resource.get();
        return DrawableBitmapConverter.convert(this.bitmapPool, drawable, width, height);
    }

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        // The cast throws ClassCastException for any non-Uri argument.
        return isResourceUri((Uri) obj, options);
    }

    @Override
    public Resource decode(Object obj, int width, int height, Options options) throws IOException {
        return decode((Uri) obj, width, height, options);
    }
}
