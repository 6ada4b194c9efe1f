package com.cyvaren.mobile.sdk.imageevents;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Posted on the SDK bus when an image was added: the image and the id of its document.
 */
public class ImageAddedEvent {
    public final Image image;
    public final String documentId;

    public ImageAddedEvent(Image image, String documentId) {
        this.image = image;
        this.documentId = documentId;
    }
}
