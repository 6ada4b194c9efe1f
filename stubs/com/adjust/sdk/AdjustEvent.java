// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served): an event to track, by its token.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }

    @Override
    public String toString() {
        return "AdjustEvent{" + eventToken + "}";
    }
}
