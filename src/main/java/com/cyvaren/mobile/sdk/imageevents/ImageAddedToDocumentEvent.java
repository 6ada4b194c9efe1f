package com.cyvaren.mobile.sdk.imageevents;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Posted on the SDK bus when an image was added to a document: the image and the id of its document.
 */
public class ImageAddedToDocumentEvent {
    public final Image image;
    public final String documentId;

    public ImageAddedToDocumentEvent(Image image, String documentId) {
        this.image = image;
        this.documentId = documentId;
    }
}
