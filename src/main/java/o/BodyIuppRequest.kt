/*
 * Wraps a getActiveIndicatorSize and forwards a nullable getEndingDate to its CardSelected,
 * suspending the caller until a UserOwnedCreditCard comes back.
 */
package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BodyIuppRequest(private val CardSelected: getActiveIndicatorSize) {

    fun GradientDnsDTO(): getActiveIndicatorSize {
        return CardSelected
    }

    suspend fun CardSelected(month: getEndingDate?): UserOwnedCreditCard {
        // The work inside runs on Dispatchers.IO rather than on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            GradientDnsDTO().CardSelected(month)
        }
    }
}
