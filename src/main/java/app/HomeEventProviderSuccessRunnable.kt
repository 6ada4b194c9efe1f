/*
 * Passes a stored result to a callback's onSuccess, with the same two isObjectCrashing checks and
 * nested try blocks routing any throwable to handleThrowable.
 */
package app

// Delivers the result to the callback
internal class HomeEventProviderSuccessRunnable(private val dto: HomeEventProvider.Callback, private val result: ProviderResult) : Runnable {
    override fun run() {
        if (isObjectCrashing(this)) {
            return
        }
        try {
            if (isObjectCrashing(this)) {
                return
            }
            try {
                dto.onSuccess(result)
            } catch (e: Throwable) {
                handleThrowable(e, this)
            }
        } catch (e: Throwable) {
            handleThrowable(e, this)
        }
    }
}
