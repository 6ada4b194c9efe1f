package com.cyvaren.mobile.sdk.capture;

/**
 * Keeps the images of a capture.
 */
public interface IImageStorage {
}
