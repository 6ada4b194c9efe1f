// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served): the settings the SDK starts with.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel = LogLevel.INFO;
    double delayStart;
    String defaultTracker;
    boolean eventBufferingEnabled;
    boolean sendInBackground;
    OnAttributionChangedListener onAttributionChangedListener;
    OnEventTrackingSucceededListener onEventTrackingSucceededListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setDelayStart(double delayStart) {
        this.delayStart = delayStart;
    }

    // The app secret signs the requests sent to Adjust's servers; nothing is sent from here, so it isn't kept.
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }

    public void setDefaultTracker(String defaultTracker) {
        this.defaultTracker = defaultTracker;
    }

    public void setEventBufferingEnabled(Boolean eventBufferingEnabled) {
        this.eventBufferingEnabled = Boolean.TRUE.equals(eventBufferingEnabled);
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        this.onEventTrackingSucceededListener = listener;
    }
}
