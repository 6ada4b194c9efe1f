package o

internal class ReserveIntents(private val handler: Callback<Throwable?, VoidResult>) : AdActivity() {
    /**
     * {@inheritDoc}
     */
    override fun invoke(error: Throwable?): VoidResult {
        onError(error)
        return VoidResult.INSTANCE
    }

    /**
     * {@inheritDoc}
     */
    override fun onError(e: Throwable?) {
        handler.invoke(e)
    }
}
