package com.cyvaren.mobile.sdk.imaging;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.BitmapSource;

/**
 * The images of one capture: the original and the processed image, each with its bitmap.
 */
public class ImageBundle {
    public Image originalImage;
    public Image processedImage;
    public BitmapSource.BitmapHandle originalBitmap;
    public BitmapSource.BitmapHandle processedBitmap;
}
