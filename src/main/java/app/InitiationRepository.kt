/*
 * Declares the suspending data operations that the initiation use case wraps; submit and update
 * return raw JSON, the others typed responses.
 */
package app

import br.com.daldadex.feature.open.initiation.api.model.payment.PaymentRequestResponse
import com.google.gson.JsonElement

interface InitiationRepository {

    suspend fun submit(): JsonElement

    suspend fun createPaymentRequest(request: PaymentRequestBody): PaymentRequestResponse

    suspend fun update(request: UpdateRequest): JsonElement

    suspend fun getInfo(): InfoResponse

    suspend fun getValue(): ValueResponse
}
