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

    /** The least severe level that is written (MeltaTecClient.setLogLevel); DEBUG writes every entry. */
    @Volatile
    var level: Level = Level.DEBUG

    class Logger internal constructor() {
        fun debug(message: String) {
            if (level.severity <= Level.DEBUG.severity) android.util.Log.d(TAG, message)
        }

        fun info(message: String) {
            if (level.severity <= Level.INFO.severity) android.util.Log.i(TAG, message)
        }

        fun error(message: String, throwable: Throwable? = null) {
            android.util.Log.e(TAG, message, throwable)
        }
    }

    val logger = Logger()
}
