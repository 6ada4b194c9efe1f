/*
 * Implements RegistrationMapper as a stateless singleton. Inbound responses are copied field by
 * field into app models through private extension functions. Outbound requests have whitespace
 * trimmed and the bank channel upper-cased.
 */
package o

import br.com.daldadex.iupp_registration.data.model.CustomerDataResponse
import br.com.daldadex.iupp_registration.data.model.InternalRegistrationRequest
import br.com.daldadex.iupp_registration.data.model.RegistrationDataRequest

object RegistrationMapperImpl : RegistrationMapper {

    override fun mapCustomerData(customerData: CustomerDataResponse): CustomerDataSummary =
        customerData.toSummary()

    override fun mapRegistrationResponse(registrationResponse: RegistrationResponse): RegistrationResult =
        registrationResponse.toPixId()

    /**
     * Trims phone, name and document, and delegates email formatting to
     * PixPaymentDetail.formatEmail. The channel is upper-cased with the root locale, so "abc"
     * becomes "ABC".
     */
    override fun createRegistrationDataRequest(customerData: CustomerDataSummary, bankChannel: String): RegistrationDataRequest =
        RegistrationDataRequest(
            phoneNumber = customerData.phone.trim(),
            fullName = customerData.name.trim(),
            document = customerData.document.trim(),
            email = PixPaymentDetail.formatEmail(customerData.email),
            bankChannel = bankChannel.uppercase(),
        )

    /**
     * Trims the document, so " 12345 " is sent as "12345", and upper-cases the channel into
     * bankCode.
     */
    override fun createInternalRegistrationRequest(bankChannel: String, document: String): InternalRegistrationRequest =
        InternalRegistrationRequest(
            bankCode = bankChannel.uppercase(),
            document = document.trim(),
        )
    /**
     * Renames phoneNumber to phone and copies the other fields unchanged, without trimming.
     */
    private fun CustomerDataResponse.toSummary() = CustomerDataSummary(
        name = name,
        document = document,
        phone = phoneNumber,
        email = email,
    )

    private fun RegistrationResponse.toPixId() = RegistrationResult(
        itemId = itemId,
    )
}
