/*
 * Holds an indicator-size value and hands a nullable card to a suspend block run on the IO
 * dispatcher, returning its non-null result. The size getter steps two shared counters and checks
 * their parity before returning the stored value.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class FutureEntriesViewModel(size: getActiveIndicatorSize) {
    private val indicatorSize: getActiveIndicatorSize

    init {
        this.indicatorSize = size
    }

    val currentSize: getActiveIndicatorSize
        get() {
            // guardCounter starts at 1 and each write keeps it odd, so entry stays even; for
            // example 1+113=114, mirror 114, exit 189, counter 61, so neither trap fires.
            val entry = guardCounter + 113
            guardMirror = entry % 128
            val size = indicatorSize
            if (entry % 2 != 0) {
                // Tamper trap: throws ArithmeticException on an odd counter
                val trap = 21 / 0
            }
            val exit = guardMirror + 75
            guardCounter = exit % 128
            if (exit % 2 == 0) {
                // Tamper trap: throws NullPointerException on an even counter
                (null as FutureEntriesViewModel?)!!.hashCode()
            }
            return size
        }

    suspend fun fetchCard(card: UserOwnedCreditCard?): UserOwnedCreditCard {
        // The block gets this instance and the card, and fetchCard suspends until the block
        // finishes on the IO pool.
        val invoke =
            withContext(
                Dispatchers.IO as CoroutineContext,
                `FutureEntriesViewModel$Data`(this, card, null)
            )
        return invoke
    }

    companion object {

        private var guardCounter = 1
        private var guardMirror = 0

    }

}
