/*
 * Gson-mapped response that carries a nullable list of Highlight items read from the JSON key
 * highlights. Equality and hashing follow that list. toString puts a prefix made by decode in
 * front of the list and closes with a parenthesis.
 */
package app

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import com.google.gson.annotations.SerializedName

class HighlightsResponse {

    /**
     * Stays null unless Gson fills it from the JSON, so callers of getHighlights must handle null.
     */
    @SerializedName("highlights")
    private var highlights: List<Highlight>? = null

    fun getHighlights(): List<Highlight>? {
        val i = branchCounter + 103
        branchState = i % 128
        val list = highlights
        if (i % 2 != 0) {
            (null as HighlightsResponse?)!!.superHashCode()
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        val i = branchCounter + 43
        branchState = i % 128
        if (i % 2 != 0) {
            40 / 0
        }
        if (this === other) {
            val i2 = branchCounter + 117
            branchState = i2 % 128
            return i2 % 2 == 0
        }
        // Compares with List.equals, so two responses match when their lists hold equal items in
        // the same order, or when both lists are null.
        if (other is HighlightsResponse) {
            return highlights == other.highlights
        }
        return false
    }

    override fun hashCode(): Int {
        val i = branchCounter + 115
        branchState = i % 128
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        val hash = highlights?.hashCode() ?: 0
        val i2 = branchState + 21
        branchCounter = i2 % 128
        if (i2 % 2 == 0) {
            (null as HighlightsResponse?)!!.superHashCode()
        }
        return hash
    }

    override fun toString(): String {
        val text = decode(
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            TextUtils.indexOf("", '0', 0, 0) + 23,
            AndroidCharacter.getMirror('0').code - 48
        ).intern() + highlights + ")"
        val i = branchState + 25
        branchCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return text
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Control-flow counters.
        private var branchCounter = 1
        private var branchState = 0
        private var charTable = charArrayOf()
        // Multiplied by each char's index and XORed into that char in decode.
        private var key = -7366050724332353370L

        // Decodes an obfuscated string out of the char table.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val i = branchState + 45
            branchCounter = i % 128
            val chars = CharArray(length)
            val i2 = branchState + 59
            branchCounter = i2 % 128
            for (index in 0 until length) {
                // Each output char is the table char XORed with index times key and with seed,
                // keeping only the low 16 bits; at index 0 this reduces to the table char XOR
                // seed.
                chars[index] = (charTable[offset + index].code.toLong() xor index * key xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
