package com.cyvaren.mobile.sdk.events;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Posted on the SDK bus when an image processor starts on an image.
 */
public class ImageProcessingStartedEvent {
    public final Image image;

    public ImageProcessingStartedEvent(Image image) {
        this.image = image;
    }
}
