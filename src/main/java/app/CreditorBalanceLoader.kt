/*
 * Produces a balance result. It calls load() on the wrapped source inside CoroutineRunner.runIn,
 * using the dispatcher from DispatcherProvider, and returns that result unchanged.
 */
package app

class CreditorBalanceLoader(private val size: CreditorBalanceSource) {

    /**
     * Every read updates the shared counters before it returns the source given to the
     * constructor.
     */
    val currentSize: CreditorBalanceSource
        get()  {
            counterA = (counterB + 107) % 128
            return if ((counterB + 107) % 2 != 0) {
                throw NullPointerException()
            } else
                size
        }

    companion object {
        // Control-flow counters; one of their parity checks throws.
        private var counterA = 0
        private var counterB = 1
    }

    suspend fun fetchBalance(): TimeLineViewEvents.OnDetailsCreditCardError {
        val stopErrors = DispatcherProvider.dispatcher()
        val result = CoroutineRunner.runIn(stopErrors) { currentSize.load() }
        counterB = (counterA + 35) % 128
        return result
    }
}
