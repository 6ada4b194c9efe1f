/*
 * Holds a fare code and description read from JSON through Gson keys, and compares instances by
 * the values of both fields. toString builds its text from decoded labels plus the two fields, and
 * the companion's decode turns a character array back into readable text one pair at a time.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class OwnershipITokenItemView(
    @SerializedName("id_tarifa")
    val fareCode: String = "",
    @SerializedName("descricao_tarifa")
    val fareDescription: String = ""
) {
    /**
     * Two instances are equal only when both fields match, and hashCode mixes the same two fields,
     * so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is OwnershipITokenItemView -> false
            fareCode != other.fareCode -> false
            fareDescription != other.fareDescription -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = fareCode.hashCode()
        // For example, if fareCode hashes to 1 and fareDescription hashes to 2, the result is
        // 31*1+2 = 33.
        result = 31 * result + fareDescription.hashCode()
        return result
    }

    override fun toString(): String {
        // The second argument to decode sets how many of the decoded characters the label keeps.
        val decoded0 = decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 21).intern()
        val decoded1 = decode(charArrayOf(), KeyEvent.keyCodeFromString("") + 18).intern()
        val decoded2 = decoded0+
                fareCode+
                decoded1+
                fareDescription+
                ")"
        return decoded2
    }

    companion object {
        private const val keyA = '\ua83a'
        private const val keyB = '\uea46'
        private const val keyC = '\u9f34'
        private const val keyD = '\u553b'

        // Decodes an obfuscated string two chars at a time and keeps the first n chars.
        private fun decode(
            source: CharArray,
            n: Int
        ): String {
            var chars: CharArray = CharArray(source.size)
            var chars2: CharArray = CharArray(2)
            var cnt = 0
            // The loop steps by two and reads source[cnt + 1], so source must have an even length.
            // Each pair is decrypted inside chars2 with the keys in the order D, B, C, A, then
            // copied back to the same positions.
            while (cnt < source.size) {
                chars2[0] = source[cnt]
                chars2[1] = source[cnt + 1]
                CharPairCipher.decrypt(chars2, keyD, keyB, keyC, keyA)
                chars[cnt] = chars2[0]
                chars[cnt + 1] = chars2[1]
                cnt = cnt + 2
            }
            // n must lie between 0 and source.size, or the String constructor throws.
            return String(chars, 0, n)
        }
    }
}
