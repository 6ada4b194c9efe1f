/*
 * Holds one nullable string that Gson fills from the JSON field "debito_automatico" and returns
 * through debitoAutomatico. Equality and hashing depend on that value alone. toString builds its
 * text with a companion helper that runs character pairs through CharPairCipher using four fixed
 * companion keys.
 */
package o

import android.view.KeyEvent
import com.google.gson.annotations.SerializedName

public class AutomaticDebit {

    @SerializedName("debito_automatico")
    private var debito: String? = null

    public fun debitoAutomatico(): String? {
        return debito
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutomaticDebit) return false
        return debito == other.debito
    }

    override fun hashCode(): Int {
        val i: String? = this.debito
        // A null value hashes to 0, so two instances holding null agree in both equals and
        // hashCode.
        if (i == null) return 0
        return i.hashCode()
    }

    override fun toString(): String {
        return (decrypt(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 29)
            .intern() + (this.debito as Any?)).toString() + ")"
    }

    private companion object {
        private var keyA: Char
        private var keyB: Char
        private var keyC: Char
        private var keyD: Char

        init {
            keyA = '\u706f'
            keyB = '\u6b23'
            keyC = '\ub689'
            keyD = '\ub6a6'
        }

        // Decodes an obfuscated string two characters at a time.
        private fun decrypt(input: CharArray, count: Int): String {
            val result = CharArray(input.size)
            val buffer = CharArray(2)
            var index = 0
            // Each pass reads input[index + 1], so the input needs an even length; each pair is
            // transformed in place in buffer and written back to the same two positions.
            while (index < input.size) {
                buffer[0] = input[index]
                buffer[1] = input[index + 1]
                CharPairCipher.decrypt(buffer, keyB, keyA, keyC, keyD)
                result[index] = buffer[0]
                result[index + 1] = buffer[1]
                index += 2
            }
            return String(result, 0, count)
        }
    }
}
