package br.com.daldadex.sdk.android.payment.core.infrastructure.log;

import android.util.Log;

/**
 * Logs of the payment SDK, by level, to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void logTrace(String tag, String logData) {
        Log.v(tag, logData);
    }

    public static void logTrace(String tag, String logData, Throwable throwable) {
        Log.v(tag, logData, throwable);
    }

    public static void logDebug(String tag, String logData) {
        Log.d(tag, logData);
    }

    public static void logWarning(String tag, String logData) {
        Log.w(tag, logData);
    }

    public static void logError(String tag, String logData) {
        Log.e(tag, logData);
    }

    public static void logError(String tag, String logData, Throwable throwable) {
        Log.e(tag, logData, throwable);
    }
}
