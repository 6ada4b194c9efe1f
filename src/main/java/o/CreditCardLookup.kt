/*
 * Fetches a customer's credit cards on the IO dispatcher by passing two locally decoded strings,
 * the customer id and an empty string to the SearchApi listener. The decode runs CharCipher with
 * the companion key, then unmasks every character after the first four.
 */
package o

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.cards.creditcard.model.SearchCreditCard
import kotlinx.coroutines.withContext
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers

class CreditCardLookup(val listener: SearchApi) {

    suspend fun searchCreditCards(
        pf: SearchConfigPF
    ): List<SearchCreditCard> = withContext(Dispatchers.IO) {
        // Both decoded values are interned, so equal results share one String instance.
        val decodedFirst = decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1).intern()
        val decodedSecond = decode(charArrayOf(), -ExpandableListView.getPackedPositionForChild(0, 0).sign).intern()

        return@withContext listener.getCreditCards(
            decodedFirst,
            pf.customerId,
            decodedSecond,
            ""
        )
    }

    // The first four characters seed the XOR; the rest are decoded and returned
    private fun decode(unicodeChars: CharArray, length : Int): String {
        val stringArray = CharCipher.decode(key, unicodeChars, length)

        for (i in stringArray.indices) {
            if (i > 3) {
                // Index i % 4 always lands in the untouched first four characters: i = 4 XORs with
                // character 0 and a zero key term, and i = 5 with character 1 and key itself. The
                // Long result keeps only its low 16 bits as the new Char.
                stringArray[i] = ((stringArray[i].code.toLong() xor stringArray[i % 4].code.toLong()) xor ((i - 4) * key)).toInt().toChar()
            }
        }

        return String(stringArray, 4, stringArray.size - 4)
    }

    companion object {
        private const val key = -5310570858156922019L
    }

}
