package com.cyvaren.mobile.sdk._internal;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Encodes a captured image as the bytes sent to the extraction server.
 */
public interface IImageToByteArray {

    byte[] convert(Image image);
}
