package com.cyvaren.mobile.sdk.provider;

/**
 * Follows a document across preview frames.
 */
public interface DocumentDetector {

    TrackedDocument track(Frame data);

    void destroy();
}
