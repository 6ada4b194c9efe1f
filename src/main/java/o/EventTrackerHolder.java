package o;

import android.app.Application;
import android.content.Context;

final class EventTrackerHolder {

  private final WelcomeEventTrackerImpl tracker;

  EventTrackerHolder(Context context) {
    RequestEventTracker.setUp(context);
    WelcomeEventTrackerImpl.initialize((Application) context.getApplicationContext(),
        context.getString(2132020573));
    tracker = WelcomeEventTrackerImpl.getInstance(context);
  }

  void track(String eventName) {
    // With no tracker, the event is dropped without notice.
    if (tracker != null) {
      tracker.trackEvent(eventName);
    }
  }
}
