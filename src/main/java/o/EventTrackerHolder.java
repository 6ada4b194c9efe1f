package o;

import android.app.Application;
import android.content.Context;

final class EventTrackerHolder {

  private final WelcomeEventTrackerImpl tracker;

  /**
   * Both trackers must be set up before getInstance is called, so the instance fetched here is
   * already initialized with the application context and the string resource.
   */
  EventTrackerHolder(Context context) {
    RequestEventTracker.setUp(context);
    WelcomeEventTrackerImpl.initialize((Application) context.getApplicationContext(),
        context.getString(R.string.event_tracker_holder_string));
    tracker = WelcomeEventTrackerImpl.getInstance(context);
  }

  void track(String eventName) {
    // Skips tracking when getInstance returned null.
    if (tracker != null) {
      tracker.trackEvent(eventName);
    }
  }
}
