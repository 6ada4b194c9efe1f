package com.cyvaren.kmc.kui.uicontrols;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Tells that the capture control took an image: the image captured.
 */
public class ImageCapturedEvent {
    private final Image image;

    public ImageCapturedEvent(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }
}
