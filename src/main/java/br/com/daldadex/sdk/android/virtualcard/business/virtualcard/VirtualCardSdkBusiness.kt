package br.com.daldadex.sdk.android.virtualcard.business.virtualcard

import br.com.daldadex.sdk.android.virtualcard.data.model.CancelCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.LockOrUnlockCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRepository

/**
 * Calls the gateway for the virtual card screens and hands back the outcome as a [Result], so a
 * failure (a BackendException) reaches the view model instead of being thrown.
 */
internal class VirtualCardSdkBusiness(
    private val virtualCardRepository: VirtualCardRepository,
    private val appStarted: String
) {
    suspend fun callGetPartnerServiceCards(): Result<List<CardSdk>> =
        runCatching { virtualCardRepository.getListCard() }

    suspend fun callLockCard(id: String): Result<LockOrUnlockCardResponse> =
        runCatching { virtualCardRepository.lockVirtualCardRecurrent(id) }

    suspend fun callUnlockCard(id: String): Result<LockOrUnlockCardResponse> =
        runCatching { virtualCardRepository.unlockVirtualCardRecurrent(id) }

    suspend fun callCancelCard(id: String): Result<CancelCardResponse> =
        runCatching { virtualCardRepository.cancelCardRecurrent(id) }
}
