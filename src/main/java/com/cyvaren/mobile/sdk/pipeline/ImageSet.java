package com.cyvaren.mobile.sdk.pipeline;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.BitmapSource;

/**
 * The images of one side of a document: the image as captured, the image after processing, and
 * the bitmap shown as its preview.
 */
public class ImageSet {
    public Image originalImage;
    public Image processedImage;
    public BitmapSource.BitmapHandle previewImage;
}
