package com.cyvaren.mobile.sdk._internal;

/**
 * Keeps the image parameters of a capture.
 */
public interface ImageParamsStore {
}
