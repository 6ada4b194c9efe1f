// Stand-in for the document-capture SDK's native tracking model (the machine-vision engine's model that
// ProviderModule binds as "NATIVE"; a JNI engine whose library the tree doesn't hold). It keeps the tracker
// data it is fed; without the engine no document is followed in a frame, so track finds none (null), as the
// stand-in TrackedDocument says.
package com.cyvaren.mobile.sdk.provider;

import com.cyvaren.android.abc.machine_vision.TrackedDocument;

public class SourceModel implements ProvidedModel {
    private TrackerData data;

    @Override
    public void addData(TrackerData data) {
        this.data = data;
    }

    @Override
    public TrackedDocument track(Frame frame) {
        return null;
    }

    @Override
    public void destroy() {
        data = null;
    }
}
