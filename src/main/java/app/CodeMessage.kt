/*
 * Holds a codigo/mensagem string pair with destructuring accessors, and equality and hashing over
 * both fields. toString places codigo and mensagem between two strings produced by the companion
 * decoder. Every member updates the two companion counters, and with the parities they hold each
 * guarded branch gives the ordinary result. decode runs CharCipher over the given characters with
 * cipherKey, XOR-mixes every character after the first four, and then drops those four.
 */
package app

import support.CharCipher
import android.text.TextUtils
import android.view.KeyEvent

public class CodeMessage(private val codigo: String = "", private val mensagem: String = "") {
    public operator fun component1(): String {
        var step = evenCounter + 113
        oddCounter = step % 128
        val result = codigo
        step = evenCounter + 71
        oddCounter = step % 128
        return result
    }

    public operator fun component2(): String {
        // oddCounter is odd, so first is even; second is then evenCounter + 33, which is odd, so
        // mensagem is returned.
        val first = oddCounter + 5
        evenCounter = first % 128
        val result = mensagem
        val second = evenCounter + 33
        oddCounter = second % 128
        if (second % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // For another type, step is evenCounter + 59, which is odd, so the result is false.
        if (other !is CodeMessage) {
            val step = evenCounter + 59
            oddCounter = step % 128
            return step % 2 == 0
        }
        if (codigo != other.codigo) {
            val step = oddCounter + 121
            evenCounter = step % 128
            return false
        }
        if (mensagem != other.mensagem) {
            val step = evenCounter + 95
            oddCounter = step % 128
            return step % 2 == 0
        }
        return true
    }

    public override fun hashCode(): Int {
        val first = oddCounter + 95
        evenCounter = first % 128
        // first is oddCounter + 95, which is even, so the 31-multiplier form is used: codigo "a"
        // (97) and mensagem "b" (98) give 97 * 31 + 98 = 3105.
        val result = if (first % 2 != 0) {
            codigo.hashCode() * 82 * mensagem.hashCode()
        } else {
            codigo.hashCode() * 31 + mensagem.hashCode()
        }
        val second = evenCounter + 97
        oddCounter = second % 128
        return result
    }

    public override fun toString(): String {
        // Both decode calls start from an empty array; the text is a decoded label, then codigo, a
        // second label, mensagem and a closing parenthesis.
        val text = decode(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 1).intern() + codigo + decode(charArrayOf(), -TextUtils.indexOf("", '0', 0)).intern() + mensagem + ")"
        val step = evenCounter + 75
        oddCounter = step % 128
        if (step % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }

    private companion object {
        // evenCounter always stays even and oddCounter odd, so the parity-guarded branches never run.
        private var evenCounter = 0
        private var oddCounter = 1
        private var cipherKey = 2073184731819763201L

        private fun decode(chars: CharArray, seed: Int): String {
            val first = evenCounter + 25
            oddCounter = first % 128
            // first is evenCounter + 25, which is odd, so marker is 5 and the loop starts at index
            // 4; both branches decode the same way.
            val marker = if (first % 2 == 0) 15 else 5
            val decoded: CharArray
            var index: Int
            if (marker != 5) {
                decoded = CharCipher.decode(cipherKey, chars, seed)
                index = 3
            } else {
                decoded = CharCipher.decode(cipherKey, chars, seed)
                index = 4
            }
            while (index < decoded.size) {
                // The loop never writes positions 0 to 3, so they act as a fixed four-character
                // key: index 4 mixes with position 0, index 5 with position 1, and so on.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                // The mixed value is XORed with (index - 4) * cipherKey and cut to Int and then
                // Char; at index 4 that product is 0, so only the key character applies.
                decoded[index] = ((index - 4) * cipherKey xor mixed).toInt().toChar()
                index++
            }
            // Drops the four key positions, so decoded must hold at least four characters.
            val result = String(decoded, 4, decoded.size - 4)
            val last = evenCounter + 57
            oddCounter = last % 128
            return result
        }
    }
}
