/*
 * Callback contract through which an implementer receives a string result, an exception, or a
 * completion signal.
 */
package o

interface ResultListener {
    fun onDone()

    fun onError(exc: Exception)

    fun onResult(str: String)
}
