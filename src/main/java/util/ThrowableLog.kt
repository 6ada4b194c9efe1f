package util

import android.util.Log

/**
 * Writes a caught throwable, with its stack trace, to the error log under the name of its class.
 */
fun Throwable.log() {
    Log.e(javaClass.simpleName, message, this)
}
