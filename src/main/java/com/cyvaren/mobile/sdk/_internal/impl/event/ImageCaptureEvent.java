package com.cyvaren.mobile.sdk._internal.impl.event;

import android.graphics.Bitmap;

import com.cyvaren.kmc.ken.engines.data.BoundingTetragon;

/**
 * Posted on the SDK bus when a document is found in a captured image: the image, and the outline of
 * the document in it (in the image's pixels), that the overlay view draws.
 */
public class ImageCaptureEvent {
    public final Bitmap image;
    public final BoundingTetragon boundingTetragon;

    public ImageCaptureEvent(Bitmap image, BoundingTetragon boundingTetragon) {
        this.image = image;
        this.boundingTetragon = boundingTetragon;
    }
}
