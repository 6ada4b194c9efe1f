/*
 * Failure callback that stops the loading state and publishes the thrown error to observers.
 */
package o

internal class ErrorHandler(
    private val mapper: MergedDataBinderMapper
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        onError(p1)
    }

    fun onError(e: Throwable) {
        mapper.loadingListener.value = false
        mapper.errorListener.value = e
    }
}
