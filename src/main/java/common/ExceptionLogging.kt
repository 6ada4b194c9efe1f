package common

import android.util.Log

/** Writes a caught exception that the caller recovers from to the error log. */
fun Throwable.logException() {
    Log.e("logException", message.orEmpty(), this)
}
