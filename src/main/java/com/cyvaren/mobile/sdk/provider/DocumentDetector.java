package com.cyvaren.mobile.sdk.provider;

import com.cyvaren.android.abc.machine_vision.TrackedDocument;

/**
 * Follows a document across preview frames.
 */
public interface DocumentDetector {

    TrackedDocument track(Frame data);

    void destroy();
}
