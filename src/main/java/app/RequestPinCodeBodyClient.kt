/*
 * Request body carrying a document number, which Gson serializes under the JSON name
 * numero_documento. Equality and hashing depend only on that number. Each method also advances two
 * counters in the companion, and toString appends a suffix built by the companion's XOR decoder.
 */
package app

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

class RequestPinCodeBodyClient(@field:SerializedName("numero_documento") private val document: String) {

    /**
     * Identity gives true and any other type gives false; otherwise the result is whether both
     * document strings are equal.
     */
    override fun equals(other: Any?): Boolean {
        val first = evenState + 63
        oddState = first % 128
        if (this === other) return true
        val second = oddState + 89
        evenState = second % 128
        if (other !is RequestPinCodeBodyClient) return false
        val third = evenState + 99
        oddState = third % 128
        if (third % 2 == 0) {
            val same = document == other.document
            // Always throws NullPointerException.
            (null as Array<Any>?)!!.size
            if (same) return true
        } else if (document == other.document) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val value: String? = document
        val hash: Int
        if (value != null) {
            val first = oddState + 45
            evenState = first % 128
            hash = value.hashCode()
            val second = evenState + 29
            oddState = second % 128
        } else {
            hash = 0
        }
        return hash
    }

    override fun toString(): String {
        // The seed, length and offset passed to decrypt are computed from platform calls at run
        // time.
        val text = "RequestPinCodeBodyClient(document=" + document + decrypt(
            (TextUtils.lastIndexOf("", '0', 0) + 17724).toChar(),
            ExpandableListView.getPackedPositionType(0L) + 1,
            ViewConfiguration.getJumpTapTimeout() shr 16
        ).intern()
        val step = evenState + 35
        oddState = step % 128
        return text
    }

    private companion object {
        private val xorKey = 1879640452143049906L

        // Counters for the opaque branch conditions; evenState stays even, oddState odd.
        private var evenState = 0
        private var oddState = 1

        private val encryptedText = charArrayOf('\u4512')

        /**
         * Builds length chars, each being the char at offset + index XORed with index * xorKey and
         * with seed, cut to 16 bits; at index 0 the key term is zero, so only the seed applies.
         * offset + length must not exceed the size of encryptedText.
         */
        private fun decrypt(seed: Char, length: Int, offset: Int): String {
            val first = evenState + 61
            oddState = first % 128
            var index = 0
            val chars = CharArray(length)
            while (index < length) {
                chars[index] = (encryptedText[offset + index].code.toLong() xor (index * xorKey) xor seed.code.toLong())
                    .toInt().toChar()
                index++
                val next = evenState + 91
                oddState = next % 128
            }
            return String(chars)
        }
    }
}
