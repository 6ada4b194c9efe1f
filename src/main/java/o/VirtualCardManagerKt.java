package o;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield of the virtual card screens' helpers: an object whose code has thrown once is
 * marked, and its guarded methods return at once afterwards instead of running again.
 */
public final class VirtualCardManagerKt {

    private static final String TAG = "VirtualCardManager";

    private static final Set<Object> crashingObjects =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private VirtualCardManagerKt() {
    }

    /** True when the object has thrown before, so its guarded code is switched off. */
    public static boolean isDisabled(Object target) {
        return target != null && crashingObjects.contains(target);
    }

    /** Marks the object as crashing and logs what it threw. */
    public static void handleThrowable(Throwable error, Object target) {
        if (target != null) {
            crashingObjects.add(target);
        }
        Log.w(TAG, "disabled after a failure in " + (target != null ? target.getClass().getName() : "null"), error);
    }
}
