/*
 * Re-posts each preview-image event on the same bus, wrapped in a new RealtimeVideoEvent;
 * registering in the constructor means frames flow as soon as a relay exists.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.mobile.sdk._internal.IBus;
import com.cyvaren.mobile.sdk._internal.impl.event.PreviewImageReadyBusEvent;
import com.cyvaren.mobile.sdk._internal.impl.event.RealtimeVideoEvent;

import javax.inject.Inject;
import com.squareup.otto.Subscribe;

/**
 * A bus relay that receives PreviewImageReadyBusEvent and posts it again as RealtimeVideoEvent.
 */
public class RealtimeVideoRelay {

    private final IBus _bus;

    @Inject
    public RealtimeVideoRelay(IBus bus) {
        _bus = bus;
        // Each relay registers separately, so two relays on one bus would post every frame twice.
        _bus.register(this);
    }

    @Subscribe
    public void onPreviewImageReady(PreviewImageReadyBusEvent previewImageBusEvent) {
        RealtimeVideoEvent videoEvent = new RealtimeVideoEvent(previewImageBusEvent);
        _bus.post(videoEvent);
    }
}
