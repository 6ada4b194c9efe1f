package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.TrackerData;

/**
 * The tracker data that DocumentTracker feeds its model before each attempt: the mode in which the
 * model should look for the document. DocumentTracker tries the modes in declaration order.
 */
public class TrackingState implements TrackerData {

    /** How the model looks for the document: the whole of it first, then a part of it. */
    public enum Mode {
        FULL,
        PARTIAL
    }

    private Mode mode = Mode.FULL;

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
