// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served): attribution and event tracking.
// Adjust's servers aren't reachable here: the SDK keeps its state and queues the events it is given, and
// since nothing is ever sent, no attribution or tracking success is ever reported.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean enabled = true;
    private static boolean offlineMode;
    private static final Map<String, String> sessionPartnerParameters = new LinkedHashMap<>();
    private static final List<AdjustEvent> pendingEvents = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || adjustConfig.appToken == null || adjustConfig.environment == null) {
            throw new IllegalArgumentException("Adjust needs an app token and an environment");
        }
        config = adjustConfig;
    }

    public static synchronized void addSessionPartnerParameter(String key, String value) {
        sessionPartnerParameters.put(key, value);
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static synchronized void setOfflineMode(boolean isOffline) {
        offlineMode = isOffline;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config != null && enabled && event != null && event.getEventToken() != null) {
            pendingEvents.add(event);
        }
    }
}
