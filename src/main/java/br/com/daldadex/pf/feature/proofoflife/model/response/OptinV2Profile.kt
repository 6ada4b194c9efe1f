/*
 * Gson-mapped profile holding two string fields, read from the keys "tipo" and "cod_ctto". Its
 * toString builds its text from two strings decoded at runtime, placed around the two field
 * values, with a closing parenthesis at the end. decode derives every output char from the input
 * char, its index and a fixed key.
 */
package br.com.daldadex.pf.feature.proofoflife.model.response

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class OptinV2Profile constructor(
    @field:SerializedName("tipo")
    val type: String,
    @field:SerializedName("cod_ctto")
    val codeCtto: String
) {
    override fun toString(): String {
        return decode(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 57179).intern() + type +
            decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 31277).intern() +
            codeCtto + ")"
    }

    companion object {
        private val key = 7108052059112551115L

        // Decodes an obfuscated string literal.
        private fun decode(encoded: CharArray, seed: Int): String {
            val decoded = CharArray(encoded.size)
            for (i in 0 until encoded.size) {
                // Each char is XORed with index times seed and then with key, widened to Long;
                // toInt().toChar() keeps only the low 16 bits, so only the low 16 bits of key
                // affect the result.
                decoded[i] = ((encoded[i].code.toLong() xor (i * seed).toLong()) xor key).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
