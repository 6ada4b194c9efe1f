/*
 * Flattens a CurrentClientDataModel into a string-keyed HashMap. Each accessor result is stored
 * under a fixed key, with three exceptions: one key is built at call time by decodeString, the
 * CUSTOMER_ACCOUNT value is passed through trackView.CardSelected together with a second
 * decodeString result, and a null account segment gets a fallback value. decodeString reads the
 * companion's keyBytes table, or keyShorts when keyBytes is null, and updates the shared
 * flowCounter and flowState fields while it runs.
 */
package pix

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import o.trackView

class ClientParametersMapper {
    fun toParameters(currentClient: CurrentClientDataModel): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // toString() is applied to each accessor result, so a null from a nullable accessor would
        // be stored as the text "null" rather than left out.
        hashMap["AUTHENTICATION"] = currentClient.authentication().toString()
        val customerCpf = currentClient.customerCpf().toString()
        // This key is not a literal; decodeString builds it from arguments that mix platform calls
        // with constants. The CPF stored under it is also stored under CUSTOMER_CPF below.
        hashMap[decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 583650415,
            -39 - TextUtils.lastIndexOf("", '0', 0),
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
            (22 - (android.os.Process.myPid() shr 22)).toByte(),
            615674376 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ).intern()] = customerCpf
        hashMap["SALTY"] = currentClient.salty().toString()
        hashMap["APP_ID"] = currentClient.appId().toString()
        hashMap["PLATFORM"] = currentClient.platform().toString()
        hashMap["PLATFORM_VERSION"] = currentClient.platformVersion().toString()
        // Calls customerCpf() again instead of reusing the local customerCpf.
        hashMap["CUSTOMER_CPF"] = currentClient.customerCpf().toString()
        hashMap["CUSTOMER_CPF_HASHED"] = currentClient.customerCpfHashed().toString()
        hashMap["CUSTOMER_AGENCY"] = currentClient.customerAgency().toString()
        val customerAccount = currentClient.customerAccount().toString()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The stored account is whatever trackView.CardSelected returns for the raw account string
        // and a second decodeString result.
        hashMap["CUSTOMER_ACCOUNT"] =
            trackView.CardSelected(
                customerAccount,
                decodeString(
                    583650419 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                    -42 - TextUtils.getCapsMode("", 0, 0),
                    View.resolveSizeAndState(0, 0, 0).toShort(),
                    (-100 - android.os.Process.getGidForName("")).toByte(),
                    View.MeasureSpec.getSize(0) + 615674337
                ).intern()
            )
        hashMap["CUSTOMER_ACCOUNT_DAC"] = currentClient.customerAccountDac().toString()
        var accountSegment = currentClient.accountSegment()
        // A null segment is replaced by "NOT_ACCOUNT_HOLDER", so ACCOUNT_SEGMENT always holds a
        // value. The counter arithmetic in this branch only writes flowState and has no effect on
        // the map.
        if (accountSegment == null) {
            val next = flowCounter + 91
            flowState = next % 128
            val parity = next % 2
            accountSegment = "NOT_ACCOUNT_HOLDER"
        }
        hashMap["ACCOUNT_SEGMENT"] = accountSegment
        hashMap["CUSTOMER_FULL_NAME"] = currentClient.customerFullName().toString()
        hashMap["CUSTOMER_EMAIL"] = currentClient.customerEmail().toString()
        hashMap["CUSTOMER_TYPE"] = currentClient.customerType().toString()
        hashMap["CUSTOMER_CARD_TYPE"] = currentClient.customerCardType().toString()
        hashMap["CUSTOMER_CARD_NAME"] = currentClient.customerCardName().toString()
        hashMap["CUSTOMER_CARD_FLAG"] = currentClient.customerCardFlag().toString()
        hashMap["CUSTOMER_CARD_OWNERSHIP"] = currentClient.customerCardOwnership().toString()
        hashMap["CUSTOMER_CARD_PRODUCT"] = currentClient.customerCardProduct().toString()
        hashMap["CUSTOMER_ACCESSIBILITY"] = currentClient.customerAccessibility().toString()
        hashMap["APP_NAME"] = currentClient.appName().toString()
        // Each call returns a newly built map, so callers can modify it without affecting later
        // calls.
        return hashMap
    }

    companion object {
        private var flowCounter = 1
        private var keyShorts: ShortArray? = null
        /**
         * Added to seed to give the first output character.
         */
        private var charOffset = -615674292
        /**
         * Added to the length argument to give the number of characters to produce.
         */
        private var lengthOffset = 43
        private var flowState = 0
        /**
         * Because keyBytes is non-null, decodeString reads this table and never touches keyShorts.
         */
        private var keyBytes: ByteArray? = byteArrayOf(31, -20, -22, -19, 0, 0)
        /**
         * Added to index to turn it into a position in the key table.
         */
        private var indexOffset = -583650415

        // Rebuilds an obfuscated string from the key tables.
        private fun decodeString(
            index: Int,
            length: Int,
            shift: Short,
            mask: Byte,
            seed: Int,
        ): String {
            val builder = StringBuilder()
            // count is the number of characters to emit. For example, a length of -38 gives 5.
            var count = length + lengthOffset
            val extra = 0
            var produced = 1
            val fromTable: Int
            // count == -1 is the only case where the length comes from the table. If flowCounter +
            // 17 is even, the chosen value is 13, which is not 85, so fromTable becomes 1. If it
            // is odd, fromTable stays 0.
            if (count == -1) {
                val next = flowCounter + 17
                flowState = next % 128
                fromTable = if ((if (next % 2 != 0) 85 else 13) != 85) 1 else 0
            } else {
                fromTable = 0
            }
            if ((if (fromTable != 0) 1 else 0) != 0) {
                val bytes = keyBytes
                count = if (bytes != null) {
                    (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    (keyShorts!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            // A count of zero or less skips the loop, so the result is the empty string.
            if ((if (count > 0) 0 else 1) != 1) {
                // cursor starts at the last table entry for this string and moves backward one
                // entry per character. It shifts by one more when the length was read from the
                // table.
                var cursor = index + count - 2 + indexOffset + (if ((if (fromTable != 0) 1 else 0) == 1) 1 else extra)
                // The first character comes from seed alone and uses no table entry, which is why
                // produced starts at 1.
                var c = (seed + charOffset).toChar()
                builder.append(c)
                while (produced < count) {
                    val nextCursor: Int
                    val value: Short
                    val bytes = keyBytes
                    if (bytes != null) {
                        // These counter updates run on each byte-table step but do not change the
                        // produced characters.
                        val step = flowState + 27
                        flowCounter = step % 128
                        val stepParity = step % 2
                        nextCursor = cursor - 1
                        // Adding shift and then narrowing to Byte wraps the sum into -128..127
                        // before it is widened again.
                        value = (bytes[cursor] + shift).toByte().toShort()
                    } else {
                        val shorts = keyShorts
                        nextCursor = cursor - 1
                        value = (shorts!![cursor] + shift).toShort()
                    }
                    // Each character is the previous character plus (entry XOR mask), so
                    // characters are chained. For example, previous 'A' (65) with entry 12 and
                    // mask 3 gives 65 + 15 = 80, 'P'. Changing one table entry alters every
                    // character after it.
                    c = (c.code + (value.toInt() xor mask.toInt())).toChar()
                    cursor = nextCursor
                    try {
                        builder.append(c)
                    } catch (e: Exception) {
                        throw e
                    }
                    produced++
                    val tail = flowState + 123
                    flowCounter = tail % 128
                    val tailParity = tail % 2
                }
            }
            return builder.toString()
        }
    }
}
