/*
 * Static helpers that write verbose and warning messages through android.util.Log only when
 * Log.isLoggable says that level is enabled for the tag.
 */
package o;

public final class LogUtils {

    public static void verbose(String tag, String message) {
        if (android.util.Log.isLoggable(tag, android.util.Log.VERBOSE)) {
            android.util.Log.v(tag, message);
        }
    }

    public static void warning(String tag, String message) {
        if (android.util.Log.isLoggable(tag, android.util.Log.WARN)) {
            android.util.Log.w(tag, message);
        }
    }
}
