/*
 * Flattens a ClientProfile into a string map of tracking parameters. Most values are built as "" +
 * field, so a null field becomes the text "null". The account number goes through StringParts.cut
 * with an argument from decode. A missing accountSegment is replaced by a fixed marker. The
 * companion holds four char keys and two counters, and its decode runs CharPairCipher.decrypt over
 * pairs of chars.
 */
package o

import android.view.ViewConfiguration

class ClientTrackingParams {

    fun toTrackingMap(currentClient: ClientProfile): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("IUPP_AUTHENTICATION", "" + currentClient.authentication())
        params.put("", "" + currentClient.environment())
        params.put("", "" + currentClient.channel())
        params.put("", "" + currentClient.deviceModel())
        params.put("IUPP_PLATFORM", "" + currentClient.platform())
        params.put("IUPP_PLATFORM_VERSION", "" + currentClient.platformVersion())
        params.put("", "" + currentClient.environment())
        params.put("IUPP_CUSTOMER_CPF_HASHED", "" + currentClient.cpfHashed())
        params.put("IUPP_CUSTOMER_AGENCY", "" + currentClient.agency())
        // The second argument to StringParts.cut comes from decode, and the length it passes
        // depends on the device scroll-bar size.
        params.put("IUPP_CUSTOMER_ACCOUNT", StringParts.cut(
            "" + currentClient.account(),
            decode(charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()))
        params.put("IUPP_CUSTOMER_ACCOUNT_DAC", "" + currentClient.accountDac())
        val segment = currentClient.accountSegment()
        // Unlike the other fields, a non-null segment is stored as it is, and null falls back to
        // the marker, so this entry never reads "null".
        params.put("IUPP_ACCOUNT_SEGMENT", segment ?: "IUPP_NOT_ACCOUNT_HOLDER")
        params.put("IUPP_CUSTOMER_FULL_NAME", "" + currentClient.fullName())
        params.put("IUPP_CUSTOMER_EMAIL", "" + currentClient.email())
        params.put("IUPP_CUSTOMER_TYPE", "" + currentClient.customerType())
        params.put("IUPP_CUSTOMER_CARD_TYPE", "" + currentClient.cardType())
        params.put("IUPP_CUSTOMER_CARD_NAME", "" + currentClient.cardName())
        params.put("IUPP_CUSTOMER_CARD_FLAG", "" + currentClient.cardFlag())
        params.put("IUPP_CUSTOMER_CARD_OWNERSHIP", "" + currentClient.cardOwnership())
        params.put("IUPP_CUSTOMER_CARD_PRODUCT", "" + currentClient.cardProduct())
        params.put("IUPP_CUSTOMER_ACCESSIBILITY", "" + currentClient.accessibility())
        params.put("IUPP_APP_NAME", "" + currentClient.appName())
        // Counter bookkeeping: an odd step ends in a division by zero.
        val step = counter + 1
        shadowCounter = step % 128
        if (step % 2 == 0) {
            return params
        }
        val failure = 60 / 0
        return params
    }

    companion object {
        /**
         * All four keys go together to CharPairCipher.decrypt for every pair.
         */
        private var cipherKey0 = '\u3205'
        private var cipherKey1 = '\u9884'
        private var cipherKey2 = '\u8fbe'
        private var cipherKey3 = '\u41de'
        private var shadowCounter = 0
        private var counter = 1

        // Decrypts the chars pair by pair and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            // Chars are read two at a time, so chars.size must be even; with an odd size,
            // chars[next] would go past the end.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                val before = counter + 47
                shadowCounter = before % 128
                val beforeParity = before % 2
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                CharPairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
                val after = counter + 85
                shadowCounter = after % 128
                val afterParity = after % 2
            }
            // length must not exceed chars.size; the decrypted text is cut to that many chars.
            val result = String(decoded, 0, length)
            val end = shadowCounter + 119
            counter = end % 128
            val endParity = end % 2
            return result
        }
    }
}
