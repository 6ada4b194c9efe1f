package com.cyvaren.mobile.sdk.dispatch;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.BitmapSource;

/**
 * The images of one capture as the extraction stages read them: the image as captured, the image
 * after processing, and a handle on the bitmap that the field stages read.
 */
public class ImageResult {
    public final Image originalImage;
    public final Image processedImage;
    public final BitmapSource.BitmapHandle bitmapSource;

    public ImageResult(Image originalImage, Image processedImage, BitmapSource.BitmapHandle bitmapSource) {
        this.originalImage = originalImage;
        this.processedImage = processedImage;
        this.bitmapSource = bitmapSource;
    }
}
