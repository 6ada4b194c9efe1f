package common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that is in front: a screen registers itself on resume (or attaches itself before it
 * hands over to the next screen) and unregisters on pause.
 */
public final class ActivityTracker {

    public static final ActivityTracker instance = new ActivityTracker();

    private WeakReference<Activity> current;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    /** Keeps activity as the one in front. */
    public synchronized void register(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** Keeps activity as the one in front (same as register). */
    public void attach(Activity activity) {
        register(activity);
    }

    /** Forgets the activity in front. */
    public synchronized void unregister() {
        current = null;
    }

    /** The activity in front, or null when none is kept (or it is gone). */
    public static Activity getCurrentActivity() {
        synchronized (instance) {
            return instance.current != null ? instance.current.get() : null;
        }
    }
}
