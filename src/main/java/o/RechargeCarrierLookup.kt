/*
 * Looks up carrier details for a recharge contact on the IO dispatcher by calling
 * SearchApi.getCarrierDetail. The call takes the contact's area code and phone number, the account
 * fields from SearchConfigPF and two strings from a local decode. That decode feeds its input
 * through CharPairCipher two characters at a time with the four fixed companion keys.
 */
package o

import android.graphics.Color
import android.widget.ExpandableListView
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchCarrierDetail
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class RechargeCarrierLookup(private val listener: SearchApi) {

    suspend fun fetchCarrierDetail(
        contact: SearchRechargeContact,
        pf: SearchConfigPF
    ): SearchCarrierDetail = withContext(Dispatchers.IO) {
        val prefixTSDT = contact.areaCode
        val prefixTSDC = contact.phoneNumber

        // Area code and phone number are each passed twice, and the argument after the second area
        // code is agency, account and digit joined with no separator.
        val defaultCarrierService = listener.getCarrierDetail(
            decode(charArrayOf(), 35 - ExpandableListView.getPackedPositionChild(0L)).intern(),
            prefixTSDT,
            prefixTSDC,
            pf.agency,
            pf.account,
            pf.accountDigit,
            pf.customerId,
            decode(charArrayOf(), 36 - Color.green(0)).intern(),
            contact.areaCode,
            pf.agency +
                    pf.account +
                    pf.accountDigit,
            contact.phoneNumber
        )

        defaultCarrierService
    }

    // Decodes the characters two at a time with the four fixed keys
    private fun decode(unicodeChars: CharArray, length: Int): String {

        val charCount = 2
        // The output has the same size as the input, and buffer is reused for every pair.
        val result = CharArray(unicodeChars.size)

        val buffer = CharArray(charCount)

        val key1: Char = keyA
        val key2: Char = keyB
        val key3: Char = keyC
        val key4: Char = keyD

        for (i in unicodeChars.indices step charCount) {
            buffer[0] = unicodeChars[i]
            buffer[1] = unicodeChars[i + 1]

            // The keys are passed in C, B, A, D order and the decoded pair is read back from
            // buffer, so both the key order and the in-place write matter.
            CharPairCipher.decrypt(buffer, key3, key2, key1, key4)

            // Dupla atribuição
            result[i] = buffer[0]
            result[i + 1] = buffer[1]
        }

        // Only the first length characters of the decoded output are kept.
        return String(result, 0, length)

    }

    private companion object {
        private const val keyA: Char = '\u3875'
        private const val keyB: Char = '\uF1E9'
        private const val keyC: Char = '➢'
        private const val keyD: Char = '\u11ED'
    }

}
