/*
 * Gates Android logging behind one level. getLevel reports NONE when logging is disabled and TRACE
 * otherwise. Each is*Enabled check compares that level's numeric value with a threshold level. d,
 * w and e forward to android.util.Log only when their check passes.
 */
package o;

public final class AppLogger
{
    private static final String TAG = "AppLogger";
    /**
     * When true, getLevel reports NONE in place of TRACE.
     */
    private static boolean loggingDisabled = false;
    
    public static LogConfig.Level getLevel() {
        if (AppLogger.loggingDisabled) {
            return LogConfig.Level.NONE;
        }
        // Round-trips TRACE through its name, so the result is always TRACE while logging is
        // enabled.
        return LogConfig.Level.valueOf(LogConfig.Level.TRACE.name());
    }
    
    public static Boolean isDebugEnabled() {
        Boolean b;
        // A check passes when the current level's value is at least the threshold's, so a level
        // with a larger value passes every check whose threshold value is at or below it.
        if (getLevel().getValue() >= LogConfig.Level.DEBUG.getValue()) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    public static Boolean isWarningEnabled() {
        Boolean b;
        if (getLevel().getValue() >= LogConfig.Level.WARNING.getValue()) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    public static Boolean isErrorEnabled() {
        Boolean b;
        if (getLevel().getValue() >= LogConfig.Level.ERROR.getValue()) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    public static void log(final String message) {
        // Logs at debug level under the class's own tag.
        d(TAG, message);
    }
    
    public static void d(final String tag, final String message) {
        if (isDebugEnabled()) {
            android.util.Log.d(tag, message);
        }
    }
    
    public static void w(final String tag, final String message) {
        if (isWarningEnabled()) {
            android.util.Log.w(tag, message);
        }
    }
    
    public static void e(final String tag, final String message, final Exception ex) {
        if (isErrorEnabled()) {
            android.util.Log.e(tag, message, ex);
        }
    }
}
