package com.cyvaren.mobile.sdk._internal.impl.event;

import android.graphics.Bitmap;

/**
 * Posted on the SDK bus when a camera preview image is ready; RealtimeVideoRelay passes it on as a
 * RealtimeVideoEvent.
 */
public class PreviewImageReadyBusEvent {
    public final Bitmap image;

    public PreviewImageReadyBusEvent(Bitmap image) {
        this.image = image;
    }
}
