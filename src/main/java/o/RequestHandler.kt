/*
 * Sends requests for input type I, and request delegates to sendRequest with null options.
 */
package o

abstract class RequestHandler<I> {
    open fun request(input: I) {
        this.sendRequest(input, null)
    }

    abstract fun sendRequest(
        input: I,
        deferredLaunchContract: RequestOptions?
    )

    abstract fun cancel()
}
