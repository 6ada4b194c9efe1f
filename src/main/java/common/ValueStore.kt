/*
 * Holds process-wide mutable values in a singleton: public text and number fields, plus a private
 * code label. The label changes only through setCodeLabel, which stores a label chosen from the
 * first character of the given code rather than the code itself. reset sets every field to null,
 * including those that start as an empty string or zero.
 */
package common

import android.view.View
import android.view.ViewConfiguration
import support.CharBlockCipher

object ValueStore {
    
    private val keyTable: IntArray = intArrayOf()

    var primaryText: String? = ""

    private var codeLabelValue: String? = ""

    var secondaryText: String? = ""

    var primaryNumber: Int? = 0

    var secondaryNumber: Int? = 0

    var tertiaryText: String? = ""

    fun reset() {
        primaryText = null
        codeLabelValue = null
        secondaryText = null
        secondaryNumber = null
        primaryNumber = null
        tertiaryText = null
    }

    fun getCodeLabel(): String? = codeLabelValue

    fun setCodeLabel(value: String?) {
        // decodeText never returns null, so after this call getCodeLabel is non-null until reset.
        codeLabelValue = decodeText(value)
    }

    /**
     * Picks a label by the first character of the code, falling back to a default label.
     */
    private fun decodeText(s: String?): String {
        // The default is decoded before the blank check, so it is built on every call, even when a
        // branch below replaces it.
        val out = decodeChars(intArrayOf(), 7 - View.getDefaultSize(0, 0))!!.intern()
        if (s == null || s.isBlank()) {
            return out
        }

        val code = s.first()
        // Only the first character decides. "7X9" takes the second branch, while "x12" or any
        // other unlisted first character falls back to out.
        return when {
            code == 'L'.code.toChar() -> decodeChars(intArrayOf(), 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
            code == '7'.code.toChar() -> decodeChars(intArrayOf(), 15 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()
            code == '4'.code.toChar() -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The length is 21 minus the sign of the scroll friction, for example 21 - 1 = 20
                // when the friction is positive.
                decodeChars(intArrayOf(), 21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).intern()
            }
            else -> out
        }
    }

    /**
     * Decodes an obfuscated string and keeps its first [count] characters.
     */
    private fun decodeChars(codes: IntArray, count: Int): String {
        val block = CharArray(4)
        val result = CharArray(codes.size shl 1)
        val key = keyTable.copyOf()
        var i = 0
        var j = 0
        while (i < codes.size) {
            block[0] = (codes[i] ushr 16).toChar()
            block[1] = codes[i].toChar()
            i++
            block[2] = (codes[i] ushr 16).toChar()
            block[3] = codes[i].toChar()
            CharBlockCipher.process(block, key, false)
            result[j++] = block[0]
            result[j++] = block[1]
            result[j++] = block[2]
            result[j++] = block[3]
            i++
        }
        return String(result, 0, count)
    }
}
