/*
 * Wraps a single nullable model, serialized by Gson under the "data" key, and bases equality,
 * hashing and the string form on that model alone. Two wrappers are equal when their models are
 * equal, including when both are null. toString places the model between two texts produced by the
 * companion's per-character decoder, and each text is interned.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.KeyStream

class DataWrapper(
    @field:SerializedName("data") private var data: BaseModel?
) : BaseModel(), Serializable {

    companion object {
        private val xorChar = '\uaf6c'
        private val xorLong = 0L
        private val xorInt = 0

        // Decodes an obfuscated string: the key and state arrays are mixed per character
        // and the key is folded into each input character with the constant masks.
        private fun decode(input: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
            // Works on copies, so the caller's key and state arrays are left unchanged and
            // repeated calls with the same arguments start from the same values.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + shift
            val result = CharArray(input.size)
            for (i in input.indices) {
                KeyStream.advance(keyCopy, stateCopy, i)
                // The key slot rotates with position: index 0 reads slot 3, index 1 reads slot 0,
                // index 4 reads slot 3 again.
                result[i] = ((input[i].code xor keyCopy[(i + 3) % 4].code).toLong()
                        xor xorLong xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is DataWrapper) {
            false
        } else {
            // Kotlin's == is null-safe, so a wrapper holding null equals another wrapper holding
            // null.
            data == other.data
        }
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, which keeps hashCode consistent with equals for null-holding
        // wrappers.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String =
        decode(
            charArrayOf(),
            charArrayOf(),
            Color.alpha(0).toChar(),
            TextUtils.lastIndexOf("", '0', 0) + 1,
            charArrayOf()
        ).intern() + data +
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 36276).toChar(),
                    1382163203 - ImageFormat.getBitsPerPixel(0),
                    charArrayOf()
                ).intern()
}
