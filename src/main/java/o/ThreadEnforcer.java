package o;

import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Enforce which thread bus methods are allowed to be called on.  You can use the built in
 * enforcers.
 */
public interface ThreadEnforcer {

    /** Allow any thread. */
    ThreadEnforcer ANY = new ThreadEnforcer() {
        @Override public void enforce(Bus bus) {
        }
    };
    /** Enforce main thread. */
    ThreadEnforcer MAIN = new ThreadEnforcer() {
        @Override public void enforce(Bus bus) {
            // Threads without a looper have a null myLooper, so they fail this check too, just
            // like background threads with their own looper.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException(
                    "Event bus " + bus + " accessed from non-main thread " + Looper.myLooper());
            }
        }
    };

    void enforce(Bus bus);
}
