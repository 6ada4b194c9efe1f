package com.meltatec.client.android.sdk.core.logging

/**
 * The SDK's log, written to the Android log under one tag.
 */
object Log {
    private const val TAG = "MeltatecSDK"

    /** Severity of a log entry, as Android numbers it. */
    enum class Level(val severity: Int) {
        DEBUG(android.util.Log.DEBUG),
        INFO(android.util.Log.INFO),
        ERROR(android.util.Log.ERROR)
    }

    class Logger internal constructor() {
        fun debug(message: String) {
            android.util.Log.d(TAG, message)
        }

        fun info(message: String) {
            android.util.Log.i(TAG, message)
        }

        fun error(message: String, throwable: Throwable? = null) {
            android.util.Log.e(TAG, message, throwable)
        }
    }

    val logger = Logger()
}
