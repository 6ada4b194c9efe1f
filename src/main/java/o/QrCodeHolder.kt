/*
 * Holds one optional QR code string read through Gson. Equality, hashing and text output all
 * depend on that string alone. Each method also advances the companion counters, which are shared
 * by every instance.
 */
package o

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this property from the JSON field named "qrcode".
 */
data class QrCodeHolder(@SerializedName("qrcode") private val qrCode: String? = null) {
    companion object {
        // Counters updated on each call; some branches depend on their parity.
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var key: Long = 5317694822954376410L
    }

    override fun equals(other: Any?): Boolean {
        val i = stateB + 119
        stateA = i % 128
        if (i % 2 != 0) throw NullPointerException()
        if (this === other) return true
        // Only qrCode is compared, so two holders whose codes are both null count as equal.
        return if (other is QrCodeHolder) {
            if (qrCode == other.qrCode) {
                true
            } else {
                val i1 = stateB + 45
                stateA = i1 % 128
                false
            }
        } else {
            val i1 = stateB + 117
            stateA = i1 % 128
            i1 % 2
            false
        }
    }

    override fun hashCode(): Int {
        val i = stateB + 45
        stateA = i % 128
        if (i % 2 != 0) throw NullPointerException()
        // A null code hashes to 0, which matches equals treating two null codes as equal.
        qrCode?.let { return it.hashCode() }
        val i1 = stateB + 21
        stateA = i1 % 128
        return 0
    }

    override fun toString(): String {
        val context12 = decodeText(CharArray(0), 10427 - Drawable.resolveOpacity(0, 0)).intern()
        val i = stateB + 19
        stateA = i % 128
        i % 2
        // Kotlin string concatenation writes a null qrCode as the text "null".
        return context12 + qrCode + ")"
    }

    /** Decodes an obfuscated string constant. */
    private fun decodeText(decoded: CharArray, padSize: Int): String {
        val charArray = CharArray(decoded.size)
        var it = 0
        // The counter's parity picks the formula for each position. One branch shifts the index
        // left by padSize and subtracts key, then steps by 70. The other multiplies the index by
        // padSize and xors with key, then steps by 1.
        while (true) {
            if (it >= decoded.size) break
            val i = stateB + 103
            stateA = i % 128
            if (i % 2 != 0) {
                charArray[it] = ((decoded[it].code xor (it shl padSize)).toLong() - key).toInt().toChar()
                it += 70
            } else {
                charArray[it] = ((decoded[it].code xor (it * padSize)).toLong() xor key).toInt().toChar()
                it++
            }
        }

        val text = String(charArray)
        val i = stateA + 7
        stateB = i % 128
        if (i % 2 == 0) {
            val i1 = 27 / 0
        }
        return text
    }
}
