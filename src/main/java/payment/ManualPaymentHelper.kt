/*
 * Checks phone strings by length and chooses a company name from a manual-payment response; the
 * helper holds no state.
 */
package payment

import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.receiver.model.PaymentManualCompanyResponse

class ManualPaymentHelper {

    fun isValidPhone(phone: String): Boolean {
        if (phone.isEmpty()) {
            return false
        }
        var isValid = false
        // Length alone decides: any 11-character string passes, digits or not, while 10 or 12
        // characters fail.
        if (phone.length == 11) {
            isValid = true
        }
        return isValid
    }

    // Uses the display name when present, otherwise the plain name
    fun extractName(response: PaymentManualCompanyResponse): String {

        val name: String = if (response.body.company.displayName.isNotEmpty()) {
            response.body.company.displayName
        } else {
            response.body.company.name
        }

        return name
    }

    companion object
}
