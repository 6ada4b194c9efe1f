package o

import retrofit2.http.Header

import retrofit2.http.Body

import br.com.daldadex.iupp_auth.data.model.AuthenticationRequest

interface AuthenticationApi {
    @OpenValuePaymentView_("iuppAuthenticate")
    fun authenticate(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationID: String,
        @Header("x-itau-flowID") flowID: String,
        @Body request: AuthenticationRequest
    ): getPreference
}
