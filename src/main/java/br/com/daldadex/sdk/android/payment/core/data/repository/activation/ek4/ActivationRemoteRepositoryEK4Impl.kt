/*
 * Serves card activation by calling the remote Api with a key read from PaymentManager.apiKeyEK4
 * when the repository is built. Each reply is wrapped in an OperationResult marked SUCCESS. No
 * call here catches Api errors, so they propagate to the caller. The companion counters state and
 * nextState are shared by all instances and are stepped by each override.
 */
package br.com.daldadex.sdk.android.payment.core.data.repository.activation.ek4

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationRequest
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse
import br.com.daldadex.sdk.android.payment.core.data.model.activation.SimulationRequest
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.ActivationRepository
import br.com.daldadex.sdk.android.payment.core.data.source.remote.Api
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult

/**
 *  Activation card for EK4 remote repository implementation
 */
class ActivationRemoteRepositoryEK4Impl(private val apiInstance: Api) : ActivationRepository {

    companion object {
        private var table= charArrayOf()
        private var key= -2428977488618641358L; private var state=0
        private var nextState=1

        /**
         * Each output char is table[offset + i] XOR (i * key) XOR mask, cut to 16 bits; at i = 0
         * the key term is zero, so the char is just table[offset] XOR mask. When seed is odd the
         * loop starts at 1 and index 0 stays the zero char.
         */
        private fun decode(mask: Char, length: Int, offset: Int): String {
            val seed = nextState + 67
            state = seed % 128
            val chars = CharArray(length)
            var i = if (seed % 2 != 0) 1 else 0
            while (i < length) {
                chars[i] = (table[offset + i].code.toLong() xor (i * key) xor mask.code.toLong()).toInt().toChar()
                i++
                nextState = (state + 113) % 128
            }
            return String(chars)
        }
    }



    /**
     * Read once per instance, so a later change to apiKeyEK4 does not reach an existing
     * repository.
     */
    private val itauKey: String= PaymentManager.apiKeyEK4


    override fun getCardList(wallet: String, cardType: String): OperationResult<List<CardActivation>> {

        val response = emptyList<CardActivation>()
        val listCard: List<CardActivation> = apiInstance.getCardList(this.itauKey, wallet, cardType)
        val operationResult=OperationResult<List<CardActivation>>()
        operationResult.operationCompletedType = OperationResult.OperationCompletedType.SUCCESS
        operationResult.result= listCard
        nextState=(state+21)%128
        return operationResult
    }


    override fun simulate (wallet: String, idCard: String, password: String, cardType: String) : OperationResult<Void> {

        val voidResponse = this.apiInstance.simulation(this@ActivationRemoteRepositoryEK4Impl.itauKey, cardType, wallet, idCard, SimulationRequest(password))

        val operationResult=OperationResult<Void>()
        operationResult.operationCompletedType = OperationResult.OperationCompletedType.SUCCESS
        operationResult.result= voidResponse
        state=(nextState+113)%128

        return operationResult
    }

    override fun effectuation(
        correlationId: String,
        cardType: String,
        idCard: String,
        wallet: String,
        bearerName: String,
        deviceName: String,
        externalDeviceCode: String,
        ownerName: String
    ): OperationResult<EffectuationResponse> {
        // idCard is not placed in the request; it is passed separately to the Api call below.
        val request = EffectuationRequest(
            correlationId,
            cardType,
            bearerName,
            correlationId,
            deviceName,
            externalDeviceCode,
            ownerName
        )
        request.serviceType
        val serviceEk4 = this@ActivationRemoteRepositoryEK4Impl.apiInstance.effectuation(this@ActivationRemoteRepositoryEK4Impl.itauKey, idCard, wallet, cardType, request)

        val effectuationResponse = EffectuationResponse()
        effectuationResponse.data=serviceEk4
        val operationResult=OperationResult<EffectuationResponse> ()
        operationResult.operationCompletedType = OperationResult.OperationCompletedType.SUCCESS
        operationResult.result= effectuationResponse
        // Throws when check is odd, that is, when nextState is even. Starting from state 0 and
        // nextState 1, the steps +21, +113 and +45, each followed by % 128, keep state even and
        // nextState odd. For example, nextState 21 gives check 66 and state 66, so these three
        // overrides alone never reach the throw.
        val check=nextState+45
        state=check%128
        if (check % 2 != 0) {
            throw NullPointerException()
        }

        return operationResult
    }


}
