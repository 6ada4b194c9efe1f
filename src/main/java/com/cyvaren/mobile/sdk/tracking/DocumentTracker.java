/*
 * Finds a document in a frame by running the injected tracker once per TrackingState mode, in enum
 * declaration order, and returning the first non-null result. One TrackingState object is reused
 * across all calls and modes.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.android.abc.machine_vision.TrackedDocument;
import com.cyvaren.mobile.sdk.provider.DocumentDetector;
import com.cyvaren.mobile.sdk.provider.Frame;
import com.cyvaren.mobile.sdk.provider.ProvidedModel;

import javax.inject.Inject;
import javax.inject.Named;

public class DocumentTracker implements DocumentDetector {
    /**
     * values() returns a new array on every call, so the array is built once and kept.
     */
    private static final TrackingState.Mode[] states = TrackingState.Mode.values();
    private final TrackingState stateHolder = new TrackingState();
    private final ProvidedModel tracker;

    @Inject
    DocumentTracker(@Named("DOCUMENT") ProvidedModel tracker) {
        this.tracker = tracker;
    }

    @Override
    public TrackedDocument track(Frame data) {
        // Try each mode in turn until the tracker finds a document.
        for (TrackingState.Mode state : states) {
            // The mode is set on the shared holder and passed to the tracker before each attempt,
            // so every attempt runs with the current mode; when no mode finds a document, the
            // holder is left on the last mode.
            stateHolder.setMode(state);
            tracker.addData(stateHolder);
            TrackedDocument result =
                    tracker.track(data);
            if (null != result) {
                return result;
            }
        }
        return null;
    }

    @Override
    public void destroy() {
        tracker.destroy();
    }
}
