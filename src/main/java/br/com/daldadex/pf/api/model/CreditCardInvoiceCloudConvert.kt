/*
 * Builds a CreditCardInvoice from an API card and invoice. A missing total defaults to 0.0 and
 * missing dates to empty strings, and the card is wrapped in a CreditCardLimitResumeCloudConvert.
 */
package br.com.daldadex.pf.api.model

import android.view.KeyEvent
import common.CardInvoiceResponse
import common.CreditCardApiResponse

class CreditCardInvoiceCloudConvert(
    creditCard: CreditCardApiResponse,
    invoice: CardInvoiceResponse
) : CreditCardInvoice() {

    init {
        signalTotal = invoiceAmountTotal(invoice.invoiceTotal ?: 0.0)
        total = invoice.invoiceTotal ?: 0.0
        expiration = invoice.invoiceDueDate ?: ""
        closingDate = invoice.closingDate ?: ""
        creditCardLimitResume = CreditCardLimitResumeCloudConvert(creditCard)
    }

    /**
     * The negated test sends negative totals and NaN to the first branch; zero and positive totals
     * take the second.
     */
    private fun invoiceAmountTotal(totalValue: Double): String =
        if (!(totalValue >= 0.0)) decode(charArrayOf(), 32159 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
        else decode(charArrayOf(), KeyEvent.normalizeMetaState(0) + 26759).intern()

    companion object {
        private const val CIPHER_KEY = -7820258623962734488L

        // Decodes an obfuscated string.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with index * key, then with CIPHER_KEY, and only the low 16
                // bits are kept.
                val mixed = (chars[index].code xor index * key).toLong()
                result[index] = (mixed xor CIPHER_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
