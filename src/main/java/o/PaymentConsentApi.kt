/*
 * Declares the payment-consent calls create, password, authorize and token, each tagged with a
 * PaymentEndpoint path, plus a server-time query tagged with ServerTimeEndpoint. Authorize and
 * token take a PaymentParam request; password and token return an untyped JsonElement.
 */
package o

import com.google.gson.JsonElement
import br.com.daldadex.feature.open.initiation.api.model.payment.PaymentRequestResponse

interface PaymentConsentApi {
    @PaymentEndpoint(path = "opbConsentimentosCriar")
    fun createConsent(): ConsentCreateResponse
    
    @PaymentEndpoint(path = "opbConsentimentosSenha")
    fun consentPassword(): JsonElement
    
    @PaymentEndpoint(path = "opbConsentimentosAutorizar")
    fun authorizeConsent(@PaymentParam request: ConsentRequest): PaymentRequestResponse
    
    @PaymentEndpoint(path = "opbConsentimentosToken")
    fun consentToken(@PaymentParam request: ConsentTokenRequest): JsonElement
    
    @ServerTimeEndpoint(path = "consultaDataHoraServidor")
    fun serverTime(): ServerTimeResponse
}
