package common;

import android.util.Log;

/**
 * Logs a failure with a message (formatted with its arguments, if any).
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable error, String message, Object... args) {
        Log.e(TAG, format(message, args), error);
    }

    public static void log(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void logError(Throwable error, String message) {
        Log.e(TAG, message != null ? message : "", error);
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
