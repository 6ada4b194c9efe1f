package com.cyvaren.mobile.sdk.imageevents;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Posted on the SDK bus when an image was created for a document: the image and the id of its document.
 */
public class ImageCreatedEvent {
    public final Image image;
    public final String documentId;

    public ImageCreatedEvent(Image image, String documentId) {
        this.image = image;
        this.documentId = documentId;
    }
}
