/*
 * Declares a Retrofit call, authenticate, that takes three annotated string arguments and sends an
 * AuthenticationRequest as the request body.
 */
package o

import retrofit2.http.Body

import br.com.daldadex.iupp_auth.data.model.AuthenticationRequest

interface AuthenticationApi {
    @OpenValuePaymentView_(GradientCard1 = "iuppAuthenticate")
    fun authenticate(
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationID: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowID: String,
        @Body request: AuthenticationRequest
    ): getPreference
}
