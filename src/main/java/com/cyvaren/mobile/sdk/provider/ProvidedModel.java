package com.cyvaren.mobile.sdk.provider;

/**
 * A tracking model fed with tracker data, that follows a document across preview frames.
 */
public interface ProvidedModel {

    void addData(TrackerData data);

    TrackedDocument track(Frame data);

    void destroy();
}
