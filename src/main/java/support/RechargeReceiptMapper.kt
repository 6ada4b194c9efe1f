/*
 * Maps API responses into receipt data and plain values. buildInteractor reads the recharge and
 * confirmation parts of a RechargeResponse, formats the amount, both dates and the phone through
 * Formatters and PhoneNumbers, and passes nine strings to RechargeReceipt. The date patterns come
 * from decodeString. mergeStrings and parseAmount delegate to TextMerger and the balance getter,
 * then throw when the shared companion counters produce an even seed, so their results depend on
 * earlier calls through any instance.
 */
package support

import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.pf.api.model.RechargeResponse

import java.util.Date

class RechargeReceiptMapper {

    fun buildInteractor(response: RechargeResponse): RechargeReceipt {
        val amount: String = Formatters.Amounts.formatter().format(response.recharge().amount())
        val rechargeDate: Date = Formatters.parseDate(response.recharge().date())
        // Each date is parsed from the response text and reformatted with a pattern from
        // decodeString, so the receipt holds display text rather than Date objects.
        val rechargeDateText: String = Formatters.formatDate(
            decodeString(ByteArray(0), null, null, ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 126).intern(),
            rechargeDate
        )
        val phone: String = PhoneNumbers.format(response.recharge().phone(), true).toString()
        val confirmationDate: Date = Formatters.parseDate(response.confirmation().date())
        val confirmationDateText: String = Formatters.formatDate(
            decodeString(ByteArray(0), null, null, ExpandableListView.getPackedPositionGroup(0L) + 127).intern(),
            confirmationDate
        )
        val carrier: String = response.recharge().carrier()
        val region: String = response.recharge().region()
        val status: String = response.recharge().status()
        val authentication: String = response.confirmation().authentication()
        val transactionId: String = response.confirmation().transactionId()
        // The argument order must match the RechargeReceipt constructor: the recharge fields come
        // first, then the confirmation date, authentication and transaction id.
        val receipt = RechargeReceipt(
            amount,
            rechargeDateText,
            phone,
            carrier,
            region,
            status,
            confirmationDateText,
            authentication,
            transactionId
        )
        predicateCounter = (predicateState + 47) % 128
        return receipt
    }

    /**
     * With predicateState 1 the counter becomes 50 and the seed 145, which is odd, so the merged
     * text is returned and predicateState is left at 17.
     */
    fun mergeStrings(s: String, s1: String): String {
        predicateCounter = (predicateState + 49) % 128
        val merged: String = TextMerger.merge(s, s1)
        val seed = predicateCounter + 95
        predicateState = seed % 128
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return merged
    }

    /**
     * With predicateState 1 the counter becomes 78 and the seed 93, which is odd, so the balance
     * is returned unchanged and predicateState becomes 93.
     */
    fun parseAmount(response: BalanceAccountResponse): Double {
        predicateCounter = (predicateState + 77) % 128
        val balance: Double = response.balance()
        val seed = predicateCounter + 15
        predicateState = seed % 128
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return balance
    }

    companion object {
        // Counters that drive the opaque branch predicates.
        private var predicateCounter: Int = 0
        private var predicateState: Int = 1

        /**
         * Lookup table indexed by each input element shifted by the offset argument; charOffset is
         * then subtracted from the code of the entry found.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * These flags select the input array. The byte path is taken when useByteInput is set,
         * then the char path, otherwise the int array. Only the selected array is dereferenced,
         * and it must be non-null.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true
        private var charOffset: Int = 269

        // Decodes an obfuscated string literal from one of the three index arrays.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val shift = charOffset
            // Inputs are read back to front, so output characters come in reverse input order. The
            // byte path adds offset to each element, while the char and int paths subtract it.
            if (useByteInput) {
                val length = bytes!!.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    predicateCounter = (predicateState + 31) % 128
                    out[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                }
                return String(out)
            }
            if (useCharInput) {
                predicateCounter = (predicateState + 119) % 128
                val length = chars!!.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    out[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                }
                val text = String(out)
                predicateCounter = (predicateState + 123) % 128
                return text
            }
            val length = ints!!.size
            val out = CharArray(length)
            for (index in 0 until length) {
                out[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
            }
            return String(out)
        }
    }
}
