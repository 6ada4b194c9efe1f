package app

import br.com.daldadex.iupp_registration.data.model.CustomerDataResponse
import br.com.daldadex.iupp_registration.data.model.InternalRegistrationRequest
import br.com.daldadex.iupp_registration.data.model.RegistrationDataRequest

interface RegistrationApi {
    @PostEndpoint("iuppExternal")
    fun registerExternal(
        @HeaderParam("x-itau-apikey") apiKey: String,
        @HeaderParam("x-itau-correlationID") correlationId: String,
        @HeaderParam("x-itau-flowID") flowId: String,
        @RequestBody externalRegistrationRequest: RegistrationDataRequest
    ): RegistrationResult

    @GetEndpoint("iuppSignupCustomer")
    fun signupCustomer(
        @HeaderParam("x-itau-apikey") apiKey: String,
        @HeaderParam("x-itau-correlationID") correlationId: String,
        @HeaderParam("x-itau-flowID") flowId: String
    ): CustomerDataResponse

    @PostEndpoint("iuppInternal")
    fun registerInternal(
        @HeaderParam("x-itau-apikey") apiKey: String,
        @HeaderParam("x-itau-correlationID") correlationId: String,
        @HeaderParam("x-itau-flowID") flowId: String,
        @RequestBody internalRegistrationRequest: InternalRegistrationRequest
    ): RegistrationResult
}
