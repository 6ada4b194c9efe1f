/*
 * Wraps android.util.Log so warnings and errors are written only when level() has a severity at or
 * above the matching Logging.Priority value.
 */
package o;

/**
 * Internal logger that only writes messages allowed by the current log level.
 */
public final class Logger2 {

    /**
     * When true, level() reports NONE whatever LogSettings holds.
     */
    private static boolean enabled = false;

    public static LogLevel level() {
        if (!enabled) {
            return LogSettings.currentLevel();
        } else {
            return LogLevel.NONE;
        }
    }

    public static Boolean isWarningEnabled() {
        return level().severity() >= Logging.Priority.WARNING.value() ? Boolean.TRUE : Boolean.FALSE;
    }

    public static Boolean isErrorEnabled() {
        return level().severity() >= Logging.Priority.ERROR.value() ? Boolean.TRUE : Boolean.FALSE;
    }

    public static void warn(String tag, String msg) {
        if (isWarningEnabled()) {
            android.util.Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        // Unlike the other two methods, this one drops a null msg instead of passing it to Log.e.
        if (isErrorEnabled() && msg != null) {
            android.util.Log.e(tag, msg);
        }
    }

    public static void error(String tag, String msg, Exception e) {
        if (isErrorEnabled()) {
            android.util.Log.e(tag, msg, e);
        }
    }

}
