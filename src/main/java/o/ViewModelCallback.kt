/*
 * Callbacks for reporting loading, a message, success, completion and cancellation.
 */
package o

interface ViewModelCallback {
    fun onLoading()

    fun onMessage(message: String)

    fun onSuccess()

    fun onComplete()

    fun cancel()
}
