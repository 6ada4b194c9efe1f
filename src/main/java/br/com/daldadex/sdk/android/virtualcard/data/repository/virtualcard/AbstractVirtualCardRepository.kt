/*
 * Wraps an Api so each recurring virtual card operation runs as two requests: a simulate request
 * first, then the matching effective request, whose result is returned. The simulate step finishes
 * before the effective one starts, so a BackendException it throws stops the operation before the
 * effective request is sent. Cancel, lock and unlock send the effective request with the two keys
 * held in VirtualCardManager, while the listing calls send only its apiKey.
 */
package br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.virtualcard.data.model.CancelCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.LockOrUnlockCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.virtualcardgenerated.VirtualCardGenerated
import br.com.daldadex.sdk.android.virtualcard.data.source.Api
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import kotlin.Pair

internal abstract class AbstractVirtualCardRepository(private val apiInstance: Api) :
    VirtualCardRepository {

    @Throws(BackendException::class)
    override suspend fun effectiveRecurrent(cardId: String): VirtualCardGenerated {
        // The card id goes only to the simulate request; the effective create takes no arguments,
        // so the id reaches the Api only through this step.
        simulateRecurrent(cardId)
        return apiInstance.effectiveCreateRecurrent()
    }

    @Throws(BackendException::class)
    override suspend fun cancelCardRecurrent(cardId: String): CancelCardResponse {
        simulateCancelCardRecurrent()
        // cardId is not passed on here; the effective cancel is sent with the two keys from
        // VirtualCardManager instead.
        return apiInstance.effectiveCancelCardRecurrent(VirtualCardManager.itauKey, VirtualCardManager.apiKey)
    }

    override suspend fun getEligibleRecurringVirtualCard(): Pair<Boolean, List<CardSdk>> {
        val eligibleVirtualCards = apiInstance.getEligibleRecurringVirtualCard(VirtualCardManager.apiKey)

        // An empty result returns false together with that same empty list, so callers can tell
        // that the Api returned nothing at all.
        if (eligibleVirtualCards.isNullOrEmpty()) {
            return Pair(false, eligibleVirtualCards)
        }

        // Keep only the cards that have not exceeded the generated-cards limit
        val eligibleCards = eligibleVirtualCards.filterIndexed { _, virtualCard ->
            !virtualCard.cardData.hasExceededGeneratedCards
        }

        // The flag stays true even when filtering removed every card: three cards that have all
        // exceeded the limit give (true, empty list).
        return Pair(true, eligibleCards)
    }

    @Throws(BackendException::class)
    override suspend fun lockVirtualCardRecurrent(cardId: String): LockOrUnlockCardResponse {
        simulateLockVirtualCardRecurrent()
        // Lock and unlock follow the cancel pattern, with a simulate request, then an effective
        // request using the manager's keys, and cardId is unused.
        return apiInstance.effectiveLockVirtualCardRecurrent(VirtualCardManager.itauKey, VirtualCardManager.apiKey)
    }

    @Throws(BackendException::class)
    override suspend fun unlockVirtualCardRecurrent(cardId: String): LockOrUnlockCardResponse {
        simulateUnlockVirtualCardRecurrent()
        return apiInstance.effectiveUnlockVirtualCardRecurrent(VirtualCardManager.itauKey, VirtualCardManager.apiKey)
    }

    override suspend fun getRecurringVirtualCard(): List<CardSdk> {
        // Unlike the other card operations, this has no simulate step and sends only apiKey.
        return apiInstance.getGeneratedRecurringVirtualCard(VirtualCardManager.apiKey)
    }

    @Throws(BackendException::class)
    override suspend fun consultRecurrent(cardId: String): VirtualCardGenerated {
        // Consult mirrors create, and cardId is sent only with the simulate request.
        simulateConsultRecurrent(cardId)
        return apiInstance.effectiveConsultRecurrent()
    }

    @Throws(BackendException::class)
    private fun simulateCancelCardRecurrent() {
        apiInstance.simulateCancelCardRecurrent()
    }

    @Throws(BackendException::class)
    private fun simulateLockVirtualCardRecurrent() {
        apiInstance.simulateLockVirtualCardRecurrent()
    }

    @Throws(BackendException::class)
    private fun simulateUnlockVirtualCardRecurrent() {
        apiInstance.simulateUnlockVirtualCardRecurrent()
    }

    @Throws(BackendException::class)
    private fun simulateConsultRecurrent(cardId: String) {
        apiInstance.simulateConsultRecurrent(cardId)
    }

    private fun simulateRecurrent(cardId: String) {
        apiInstance.simulateCreateRecurrent(cardId)
    }
}
