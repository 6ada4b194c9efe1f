/*
 * Gson response model whose four optional string fields map to the JSON keys in the annotations
 * and are compared by value through equals and hashCode. toString lists the fields and then
 * appends the output of a private decoder. The decoder clones its key and state arrays and folds a
 * seed and an offset into them. It then XORs each input char with a key char that
 * KeyStream.advance updates before every position.
 */
package o

import android.os.Process
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.KeyStream

class TokenCambioResponse(
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("sucesso")
    private val sucess: String? = null,
    @SerializedName("tokenValido")
    private val tokenValid: String? = null,
    @SerializedName("tokenValidoInformNewCode")
    private val tokenValidoInformNewCode: String? = null
) {

    companion object {
        private val longMask: Long = 0
        private val intMask: Int = 0
        private val charMask: Char = '\u0ddb'

        // Decodes an obfuscated string, advancing the key state for every character.
        private fun decode(data: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // Cloning leaves the caller's arrays unchanged across calls, since the seed, the
            // offset and KeyStream.advance all change the copies.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // Index 0 takes keyCopy[3], index 1 takes keyCopy[0], and so on in a cycle of
                // four. The zero longMask and intMask leave the value unchanged, so only the key
                // char and charMask alter it.
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor longMask
                        xor intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }
    }

    override fun toString(): String {
        return "TokenCambioResponse(message=" + message + ", sucess=" + sucess + ", tokenValid=" + tokenValid +
                ", tokenValidoInformNewCode=" + tokenValidoInformNewCode + decode(
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 16280).toChar(),
            -194164009 - (Process.myPid() shr 22),
            charArrayOf()
        ).intern()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TokenCambioResponse) {
            return false
        }
        // All four fields decide equality, matching the four that hashCode mixes.
        if (message != other.message || sucess != other.sucess || tokenValid != other.tokenValid) {
            return false
        }
        return tokenValidoInformNewCode == other.tokenValidoInformNewCode
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = result * 31 + (sucess?.hashCode() ?: 0)
        result = result * 31 + (tokenValid?.hashCode() ?: 0)
        result = result * 31 + (tokenValidoInformNewCode?.hashCode() ?: 0)
        return result
    }
}
