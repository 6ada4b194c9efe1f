package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.android.abc.machine_vision.TrackedDocument;
import com.cyvaren.mobile.sdk.provider.DocumentDetector;
import com.cyvaren.mobile.sdk.provider.Frame;
import com.cyvaren.mobile.sdk.provider.ProvidedModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The plain detector bound under "DOCUMENT": one tracking attempt per frame with the model as it is,
 * unlike DocumentTracker, which retries across every tracking mode.
 */
public class BasicDocumentTracker implements DocumentDetector {
    private final ProvidedModel tracker;

    @Inject
    BasicDocumentTracker(@Named("DOCUMENT") ProvidedModel tracker) {
        this.tracker = tracker;
    }

    @Override
    public TrackedDocument track(Frame data) {
        return tracker.track(data);
    }

    @Override
    public void destroy() {
        tracker.destroy();
    }
}
