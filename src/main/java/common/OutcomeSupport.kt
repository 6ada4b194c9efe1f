/*
 * Wraps a throwable in Outcome.Failure typed as Any, and rethrows the stored exception when handed
 * such a failure; any other value passes silently.
 */
package common

object OutcomeSupport {

    @JvmStatic
    fun createFailure(exception: Throwable): Any {
        return Outcome.Failure(exception)
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Outcome.Failure) throw result.exception
    }
}
