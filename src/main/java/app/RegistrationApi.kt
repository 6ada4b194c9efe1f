/*
 * Declares three registration HTTP calls: an external and an internal registration post, and a
 * customer signup get. Each call carries the same API key, correlation ID and flow ID headers,
 * which Retrofit's Header binds to its parameters.
 */
package app

import retrofit2.http.Header
import br.com.daldadex.iupp_registration.data.model.CustomerDataResponse
import br.com.daldadex.iupp_registration.data.model.InternalRegistrationRequest
import br.com.daldadex.iupp_registration.data.model.RegistrationDataRequest

interface RegistrationApi {
    /**
     * Both posts send their request model as the body and return a RegistrationResult.
     */
    @PostEndpoint("iuppExternal")
    fun registerExternal(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("x-itau-flowID") flowId: String,
        @RequestBody externalRegistrationRequest: RegistrationDataRequest
    ): RegistrationResult

    /**
     * The signup call sends no body and returns the customer data response.
     */
    @GetEndpoint("iuppSignupCustomer")
    fun signupCustomer(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("x-itau-flowID") flowId: String
    ): CustomerDataResponse

    @PostEndpoint("iuppInternal")
    fun registerInternal(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("x-itau-flowID") flowId: String,
        @RequestBody internalRegistrationRequest: InternalRegistrationRequest
    ): RegistrationResult
}
