package com.cyvaren.mobile.sdk._internal.impl.event;

/**
 * Posted on the SDK bus by RealtimeVideoRelay for each preview image that is ready: the real-time
 * video stream of the capture.
 */
public class RealtimeVideoEvent {
    public final PreviewImageReadyBusEvent previewImage;

    public RealtimeVideoEvent(PreviewImageReadyBusEvent previewImage) {
        this.previewImage = previewImage;
    }
}
