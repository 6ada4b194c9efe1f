package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TargetFactory {

    public <R> VirtualCardSdkTracker<ImageView, R> buildTarget(ImageView view, Class<R> cls) {
        if (Bitmap.class.equals(cls)) {
            return (VirtualCardSdkTracker<ImageView, R>) new BitmapViewTarget(view);
        }
        // Any Drawable subtype gets the drawable target. Bitmap was matched exactly above.
        if (Drawable.class.isAssignableFrom(cls)) {
            return (VirtualCardSdkTracker<ImageView, R>) new VirtualCardAnalyticsPFGenerator(view);
        }
        // Every other resource type is rejected.
        String valueOf = String.valueOf(cls);
        throw new IllegalArgumentException(new StringBuilder(valueOf.length() + 24).append("Unhandled class: ").append(valueOf).append(", try .as*(Class).transcode(ResourceTranscoder)").toString());
    }
}
