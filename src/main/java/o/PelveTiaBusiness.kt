/*
 * Runs two limit operations inside execute: applying a new effective limit and then returning the
 * refreshed limits, and simulating a limit one unit above the card's current amount.
 */
package o

import java.math.BigDecimal
import javax.inject.Inject

class PelveTiaBusiness @Inject constructor(
    private val pelveTiaRepository: PelveTiaRepository,
    private val tokenStatus: TokenStatus
) : BaseBusiness() {
    suspend fun effectiveLimitUpdate(
        card: CardInfo,
        newLimit: BigDecimal,
        reason: String,
        source: String
    ): CurrentLimit = execute {
        pelveTiaRepository.updateEffectiveLimit(
            card.cardNumber,
            card.accountNumber!!,
            newLimit,
            reason,
            source
        )
        // The returned CurrentLimit comes from refreshLimits, read after the update call.
        pelveTiaRepository.refreshLimits()
    }

    suspend fun simulateLimitUpdate(
        card: CardInfo,
        reason: String,
        source: String
    ): LimitSimulation = execute {
        // A current amount of 500 gives a simulated limit of 501; a null account, limit or amount
        // throws NullPointerException.
        val newLimit = card.currentLimit!!.amount!!.add(BigDecimal.ONE)

        pelveTiaRepository.simulateLimitUpdate(
            card.cardNumber,
            card.accountNumber!!,
            newLimit,
            reason,
            source
        )
    }
}
