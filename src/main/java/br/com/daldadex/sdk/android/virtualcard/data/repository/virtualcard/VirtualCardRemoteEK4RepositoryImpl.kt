/*
 * Serves the card repository through Api's SDK endpoints, and listing sends
 * VirtualCardManager.apiKey. Each PF method hands off to its plain counterpart: the PF list is the
 * same list, and effectivePF ignores its param.
 */
package br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.VirtualCardGenerateSimulationParam
import br.com.daldadex.sdk.android.virtualcard.data.model.virtualcardgenerated.VirtualCardGenerated
import br.com.daldadex.sdk.android.virtualcard.data.source.Api
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager

internal class VirtualCardRemoteEK4RepositoryImpl(
    private val apiInstance: Api
) : AbstractVirtualCardRepository(apiInstance) {
    override suspend fun getListCard(): List<CardSdk> =
        apiInstance.getVirtualCardsSDK(VirtualCardManager.apiKey)

    override suspend fun getListCardPF(): List<CardSdk> = getListCard()

    @Throws(BackendException::class)
    override suspend fun effective(id: String): VirtualCardGenerated {
        // The simulate call finishes first and its result is discarded. The card comes from the
        // create call, which gets no id. If simulate throws, create is never reached.
        simulateVirtualCard(id)

        return apiInstance.createVirtualCardSDK()
    }

    @Throws(BackendException::class)
    override suspend fun effectivePF(id: String, param: VirtualCardGenerateSimulationParam): VirtualCardGenerated =
        effective(id)

    /**
     * This is a plain function, so Api.simulateVirtualCardSDK is not a suspend call here.
     */
    private fun simulateVirtualCard(id: String) {
        apiInstance.simulateVirtualCardSDK(cardId = id)
    }
}
