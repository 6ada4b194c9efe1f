/*
 * Declares conversions between registration network models and app models. Customer data becomes a
 * summary, and a registration response becomes a result. Outgoing request bodies are built from a
 * summary or a document plus a bank channel.
 */
package o

import br.com.daldadex.iupp_registration.data.model.CustomerDataResponse
import br.com.daldadex.iupp_registration.data.model.InternalRegistrationRequest
import br.com.daldadex.iupp_registration.data.model.RegistrationDataRequest

interface RegistrationMapper {
    fun mapCustomerData(customerData: CustomerDataResponse): CustomerDataSummary
    fun mapRegistrationResponse(registrationResponse: RegistrationResponse): RegistrationResult
    fun createRegistrationDataRequest(customerData: CustomerDataSummary, bankChannel: String): RegistrationDataRequest
    fun createInternalRegistrationRequest(bankChannel: String, document: String): InternalRegistrationRequest
}
