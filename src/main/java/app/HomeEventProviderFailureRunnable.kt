/*
 * Runs the failure notification on a callback, checking isObjectCrashing twice and passing
 * anything the callback throws to handleThrowable, so that run itself does not throw.
 */
package app

// Notifies the callback that no result is available
internal class HomeEventProviderFailureRunnable(private val dto: HomeEventProvider.Callback) : Runnable {
    override fun run() {
        if (isObjectCrashing(this)) {
            return
        }
        try {
            if (isObjectCrashing(this)) {
                return
            }
            try {
                dto.onFailure()
            } catch (e: Throwable) {
                handleThrowable(e, this)
            }
        } catch (e: Throwable) {
            handleThrowable(e, this)
        }
    }
}
