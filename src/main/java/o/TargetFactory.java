/*
 * Chooses a Glide ImageView target for the requested resource class. Bitmap gets a bitmap target,
 * any Drawable subclass gets a drawable target, and anything else causes an
 * IllegalArgumentException.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

public class TargetFactory {

    public <R> ViewTarget<ImageView, R> buildTarget(ImageView view, Class<R> cls) {
        // Bitmap is matched exactly, while the next check also accepts subclasses; for example,
        // BitmapDrawable.class falls through to DrawableImageViewTarget.
        if (Bitmap.class.equals(cls)) {
            return (ViewTarget<ImageView, R>) new BitmapImageViewTarget(view);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ViewTarget<ImageView, R>) new DrawableImageViewTarget(view);
        }
        String valueOf = String.valueOf(cls);
        throw new IllegalArgumentException(new StringBuilder(valueOf.length() + 24).append("Unhandled class: ").append(valueOf).append(", try .as*(Class).transcode(ResourceTranscoder)").toString());
    }
}
