/*
 * Builds a CreditCardInvoiceOuter from the selected card and settings: the card is decoded in two
 * StringCipher steps into a key for applyDns, then a CreditCardInvoiceCloudConvert is applied as
 * the invoice.
 */
package br.com.daldadex.pf.api.model

import support.Authentication
import support.ControlSettings
import support.StringCipher

class CreditCardInvoiceOuterCloudConvert(
        authentication: Authentication,
        control: ControlSettings
) : CreditCardInvoiceOuter() {

    init {
        var key = ""
        val card = authentication.cardSelected
        if (card != null) {
            // If no card is selected or decodeKey returns null, key keeps its starting value and
            // applyDns still runs.
            val decodedKey = StringCipher.decodeKey(card)
            if (decodedKey != null) {
                key = StringCipher.decode(decodedKey)
            }
        }
        applyDns(key)

        applyInvoice(CreditCardInvoiceCloudConvert(control, authentication))
    }
}
