package o;

import android.util.Log;

/**
 * The {@link LogDelegate} that {@link Logger} starts with: writes to the Android log.
 */
public class DefaultLogDelegate implements LogDelegate {
    private static final String TAG = "Logger";

    @Override
    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    @Override
    public void logDetail(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    @Override
    public void logError(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    @Override
    public void logWarning(String message, Throwable throwable) {
        Log.w(TAG, String.valueOf(message), throwable);
    }
}
