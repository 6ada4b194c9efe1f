package app

import android.util.Log

/**
 * Reports a failure that the caller handled (a caught exception, or a message with its arguments)
 * to the log.
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, error.message ?: error.javaClass.name, error)
    }

    @JvmStatic
    fun report(message: String, vararg args: Any?) {
        Log.e(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }
}
