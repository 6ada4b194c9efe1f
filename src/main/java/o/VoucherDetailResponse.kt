/*
 * VoucherDetailResponse holds a key and a value that Gson maps from the JSON fields "chave" and
 * "valor". Two instances are equal when both strings match, and hashCode is built from the same
 * two fields. toString joins two decoded, interned prefixes with key, value and a closing
 * parenthesis. The companion's decode rebuilds each prefix from a byte table, one character at a
 * time.
 */
package o

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class VoucherDetailResponse(
        @SerializedName(value = "chave")
        private val key: String = "",
        @SerializedName(value = "valor")
        private val value: String = ""
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is VoucherDetailResponse) return false

        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }
    /**
     * The value is 31 * key.hashCode() + value.hashCode(), so for key hash 2 and value hash 5 it
     * gives 67. It stays consistent with equals.
     */
    override fun hashCode(): Int {
        var i = key.hashCode()
        i = 31 * i + value.hashCode()
        return i
    }
    /**
     * Each decode argument mixes a platform call with a constant and is evaluated on every call.
     */
    override fun toString() = decode(View.MeasureSpec.getMode(0) + 945218463, View.resolveSizeAndState(0, 0, 0) - 105,
            (TextUtils.indexOf("", '0') - 2).toShort(), (53 - KeyEvent.normalizeMetaState(0)).toByte(),
            KeyEvent.normalizeMetaState(0) + 2019651831).intern() + key + decode((ViewConfiguration.getScrollDefaultDelay() shr 16) + 945218476,
            -105 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            (17 - ImageFormat.getBitsPerPixel(0)).toShort(), (View.resolveSizeAndState(0, 0, 0) - 12).toByte(),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 2019651789).intern() + value + ")"

    private companion object {
        private val codeIdx = -945218455
        private val baseBytes: ByteArray? = byteArrayOf()
        private val fallbackShorts: ShortArray? = null
        private val charBase = -2019651745
        private val offset = 104

        // Rebuilds a string from the lookup tables, one xor-shifted char at a time
        private fun decode(byteArrayOffset: Int, lengthSeed: Int, addend: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // The length is lengthSeed plus offset. A seed of -105 gives -1, which switches to
            // reading the length from the table at codeIdx + byteArrayOffset.
            var length = lengthSeed + offset
            val lookup = length == -1
            if (lookup) {
                length = if (baseBytes != null) {
                    (baseBytes[codeIdx + byteArrayOffset] + offset).toByte().toInt()
                } else {
                    (fallbackShorts!![codeIdx + byteArrayOffset] + offset).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the last table slot for this string and walks downward. It
                // skips one extra slot when the length came from the table.
                var index = byteArrayOffset + length - 2 + codeIdx + (if (lookup) 1 else 0)
                var current = (firstChar + charBase).toChar()
                builder.append(current)

                // Each later character is the previous one plus (table entry + addend, truncated)
                // xor mask. For example, 'a' plus 1 gives 'b'.
                for (position in 1 until length) {
                    val part = if (baseBytes != null) {
                        (baseBytes[index] + addend).toByte().toInt()
                    } else {
                        (fallbackShorts!![index] + addend).toShort().toInt()
                    }
                    index--
                    current += part xor mask.toInt()
                    builder.append(current)
                }
            }
            // Returns an empty string when the length is zero or negative.
            return builder.toString()
        }
    }
}
