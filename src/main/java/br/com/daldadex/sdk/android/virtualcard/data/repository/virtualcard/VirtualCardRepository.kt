/*
 * Declares the suspend operations of the virtual card data layer, which list cards, lock, unlock,
 * cancel and consult recurring cards, and run the effective calls with or without a simulation
 * parameter.
 */
package br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard

import br.com.daldadex.sdk.android.virtualcard.data.model.CancelCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.LockOrUnlockCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.VirtualCardGenerateSimulationParam
import br.com.daldadex.sdk.android.virtualcard.data.model.virtualcardgenerated.VirtualCardGenerated
import kotlin.Pair

internal interface VirtualCardRepository {
    suspend fun getListCard(): List<CardSdk>
    suspend fun lockVirtualCardRecurrent(id: String): LockOrUnlockCardResponse
    suspend fun unlockVirtualCardRecurrent(id: String): LockOrUnlockCardResponse
    suspend fun getRecurringVirtualCard(): List<CardSdk>
    suspend fun effectiveRecurrent(id: String): VirtualCardGenerated
    suspend fun cancelCardRecurrent(id: String): CancelCardResponse
    suspend fun consultRecurrent(id: String): VirtualCardGenerated
    suspend fun getListCardPF(): List<CardSdk>
    /**
     * Unlike effective, this variant takes a VirtualCardGenerateSimulationParam along with the
     * card id.
     */
    suspend fun effectivePF(id: String, simulationParam: VirtualCardGenerateSimulationParam): VirtualCardGenerated
    suspend fun effective(id: String): VirtualCardGenerated
    /**
     * Returns a Kotlin Pair of a Boolean and a nullable card list, so callers must handle a null
     * second value even when the first is known.
     */
    suspend fun getEligibleRecurringVirtualCard(): Pair<Boolean, List<CardSdk>?>
}
