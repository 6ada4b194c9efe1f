/*
 * Acts as an AdActivity that wraps a Callback<Throwable?, Unit>: invoke routes the error through
 * onError, which passes it unchanged, null included, to the wrapped handler.
 */
package o

internal class ReserveIntents(private val handler: Callback<Throwable?, Unit>) : AdActivity() {
    /**
     * {@inheritDoc}
     */
    override fun invoke(error: Throwable?): Unit {
        onError(error)
        return Unit
    }

    /**
     * {@inheritDoc}
     */
    override fun onError(e: Throwable?) {
        handler.invoke(e)
    }
}
