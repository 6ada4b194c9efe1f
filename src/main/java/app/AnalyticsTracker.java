/*
 * Contract for posting analytics events, with an Android context and a screen name.
 */
package app;

import android.content.Context;

public interface AnalyticsTracker {
    void postEvent(Object event);
    Context getEventContext();
    String gaScreenName();
}
