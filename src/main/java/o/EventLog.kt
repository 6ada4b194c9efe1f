package o

import android.util.Log

/**
 * Writes info and error messages to the Android log. A message given with arguments is a format
 * pattern that the arguments fill in.
 */
object EventLog {
    private const val TAG = "EventLog"

    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    private fun format(message: String, args: Array<out Any?>): String {
        return if (args.isEmpty()) message else String.format(message, *args)
    }
}
