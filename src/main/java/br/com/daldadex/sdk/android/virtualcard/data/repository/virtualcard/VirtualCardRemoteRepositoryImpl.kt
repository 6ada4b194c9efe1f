/*
 * Serves the card repository through Api's general endpoints. List calls send VirtualCardManager's
 * key and owner card, and every simulate and create call sends that key. The PF list also sends
 * the user's CPF from the manager's data callback and unwraps a response envelope. The PF
 * effective path sends the caller's simulation param and also passes id to create. Fixed request
 * strings come from decode, which runs pairs of chars through PairCipher with the four companion
 * keys.
 */
package br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard

import android.graphics.Color
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.VirtualCardGenerateSimulationParam
import br.com.daldadex.sdk.android.virtualcard.data.model.virtualcardgenerated.VirtualCardGenerated
import br.com.daldadex.sdk.android.virtualcard.data.source.Api
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import support.PairCipher

internal class VirtualCardRemoteRepositoryImpl(
    private val apiInstance: Api
) : AbstractVirtualCardRepository(apiInstance) {
    /**
     * The Api result is returned as it is, with no unwrapping, unlike getListCardPF.
     */
    override suspend fun getListCard(): List<CardSdk> =
        apiInstance.getVirtualCards(
            VirtualCardManager.itauKey,
            decode(charArrayOf(), 14 - Color.green(0)).intern(),
            VirtualCardManager.ownerCard
        )

    /**
     * Each entry of data.virtualCards becomes a new CardSdk whose cardData is that entry, so an
     * empty list gives an empty result.
     */
    override suspend fun getListCardPF(): List<CardSdk> =
        apiInstance.getVirtualCards(
            VirtualCardManager.itauKey,
            decode(charArrayOf(), 14 - (android.os.Process.myTid() shr 22)).intern(),
            VirtualCardManager.ownerCard,
            VirtualCardManager.virtualCardDataCallback().userCPF
        ).data.virtualCards.map { CardSdk().apply { cardData = it } }

    @Throws(BackendException::class)
    override suspend fun effective(id: String): VirtualCardGenerated {
        // Simulation runs before create and its result is discarded. A failure throws before any
        // create request is made.
        simulateVirtualCard(id)

        return apiInstance.createVirtualCard(VirtualCardManager.itauKey)
    }

    @Throws(BackendException::class)
    override suspend fun effectivePF(id: String, param: VirtualCardGenerateSimulationParam): VirtualCardGenerated {
        simulateVirtualCardPF(id, param)

        // Unlike in effective, create here also receives the card id.
        return apiInstance.createVirtualCard(VirtualCardManager.itauKey, id)
    }

    private fun simulateVirtualCard(id: String) {
        apiInstance.simulateVirtualCard(VirtualCardManager.itauKey, id)
    }

    private fun simulateVirtualCardPF(id: String, virtualCardGenerateSimulationParam: VirtualCardGenerateSimulationParam) {
        apiInstance.simulateVirtualCardPF(
            VirtualCardManager.itauKey,
            id,
            virtualCardGenerateSimulationParam
        )
    }

    companion object {
        /**
         * These keys go to PairCipher.decrypt in the order key3, key1, key4, key2, not in the
         * order they are declared. Changing either order changes every decoded string.
         */
        private const val key1 = '\u25f5'
        private const val key2 = '\ubb3d'
        private const val key3 = '\uec36'
        private const val key4 = '\u7567'

        // Decodes an obfuscated string constant, two chars at a time
        private fun decode(encoded: CharArray, length: Int): String {
            // The output has one char per input char. The loop reads index + 1, so encoded must
            // hold an even number of chars, and length can be at most encoded.size.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                // The decrypted chars are read back from pair, which is reused on every pass.
                PairCipher.decrypt(pair, key3, key1, key4, key2)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
