/*
 * A singleton Runnable that, unless isStopped reports it halted, tells each callback in
 * CallbackRegistry's shared instance that work finished successfully.
 */
package o

internal object ApiKeyTask : Runnable {
    // Notifies every registered callback of completion, then clears the in-progress flag.
    override fun run() {
        if (isStopped(this)) return
        try {
            if (isStopped(this)) return
        } catch (th: Throwable) {
            reportError(th, this)
            return
        }
        try {
            try {
                for (callback in CallbackRegistry.getCallbacks(CallbackRegistry.instance)) {
                    callback.onComplete(true)
                }
            } finally {
                // Because this runs in finally, the flag returns to false even if a callback
                // throws partway and the remaining callbacks are skipped.
                CallbackRegistry.getInProgress(CallbackRegistry.instance).set(false)
            }
        } catch (th: Throwable) {
            // If reportError itself throws, that second error is passed to reportError once more.
            try {
                reportError(th, this)
            } catch (inner: Throwable) {
                reportError(inner, this)
            }
        }
    }
}
