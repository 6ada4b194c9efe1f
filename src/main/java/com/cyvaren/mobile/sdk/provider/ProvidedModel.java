package com.cyvaren.mobile.sdk.provider;

import com.cyvaren.android.abc.machine_vision.TrackedDocument;

/**
 * A tracking model fed with tracker data, that follows a document across preview frames.
 */
public interface ProvidedModel {

    void addData(TrackerData data);

    TrackedDocument track(Frame data);

    void destroy();
}
