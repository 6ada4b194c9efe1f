package com.cyvaren.mobile.sdk._internal;

import android.util.Log;

/**
 * The capture SDK's log, written to the platform log. Messages logged without a tag go under the
 * SDK's tag.
 */
public final class Logger2 {
    private static final String TAG = "CyvarenSDK";

    private Logger2() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
