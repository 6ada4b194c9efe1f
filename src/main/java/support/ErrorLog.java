package support;

import android.util.Log;

/** Logs errors that the app catches and carries on from. */
public final class ErrorLog {

    private static final String TAG = ErrorLog.class.getSimpleName();

    private ErrorLog() {
    }

    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void log(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
