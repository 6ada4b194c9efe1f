/*
 * Holds a PIN string, mapped by Gson to the JSON key "pin", and bases equals, hashCode and
 * toString on it. Each method first steps the shared companion counters metaState and Integer,
 * each kept in 0..127 by % 128. Some methods then throw, depending on whether a counter sum is odd
 * or even. toString puts the PIN between two results of decode, which xors input chars with a key
 * stream from KeyStream.advance.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent

import com.google.gson.annotations.SerializedName

class PinCode(
    @SerializedName("pin") private val pin: String
) {
    /**
     * Returns 0 when pin is null and otherwise pin's String hash, so PinCodes with equal pins hash
     * alike.
     */
    override fun hashCode(): Int {
        val l = Integer + 19
        // Counter steps wrap at 128: for example, Integer 120 plus 19 is 139, which is stored as
        // 11.
        metaState = l % 128
        val value: String? = pin
        if (value == null) {
            val l2 = metaState + 11
            Integer = l2 % 128
            return 0
        }
        val hash = value.hashCode()
        val l3 = Integer + 41
        metaState = l3 % 128
        return hash
    }

    /**
     * Returns true for the same instance or another PinCode with an equal pin, and false for any
     * other type.
     */
    override fun equals(other: Any?): Boolean {
        val l = Integer + 79
        metaState = l % 128
        if (this === other) return true
        val l2 = metaState + 23
        Integer = l2 % 128
        if (other !is PinCode) return false
        val l3 = Integer + 99
        metaState = l3 % 128
        val same = pin == other.pin
        // When l3 is odd, the comparison result is dropped and an ArithmeticException is thrown.
        if (l3 % 2 != 0) {
            // fails the same way as a division by zero
            throw ArithmeticException("/ by zero")
        }
        return same
    }

    override fun toString(): String {
        val string =
            decode(charArrayOf(), charArrayOf(), (KeyEvent.normalizeMetaState(0) + 62254).toChar(),
                1564297691 - TextUtils.getCapsMode("", 0, 0), charArrayOf()
            ).intern() + pin + decode(charArrayOf(), charArrayOf(),
                (TextUtils.lastIndexOf("", '0', 0) + 5186).toChar(),
                KeyEvent.keyCodeFromString("") - 2110954946, charArrayOf()
            ).intern()
        val l = metaState + 27
        Integer = l % 128
        if (l % 2 == 0) {
            throw NullPointerException()
        }
        return string
    }

    /**
     * Works on copies of cArr2 and cArr3, leaving the caller's arrays as they were, and xors each
     * char of cArr with key slot (i2 + 3) % 4.
     */
    private fun decode(cArr: CharArray, cArr2: CharArray, c: Char, i: Int, cArr3: CharArray): String {
        var cArr2 = cArr2
        var cArr3 = cArr3
        var l = Integer + 9
        metaState = l % 128
        cArr2 = cArr2.clone()
        cArr3 = cArr3.clone()
        cArr2[0] = (cArr2[0].code xor c.code).toChar()
        cArr3[2] = (cArr3[2] + i)
        val charArray = CharArray(cArr.size)
        l = Integer + 7
        metaState = l % 128
        var i2 = 0
        while (i2 < cArr.size) {
            KeyStream.advance(cArr2, cArr3, i2)
            charArray[i2] = (cArr[i2].code.toLong() xor cArr2[(i2 + 3) % 4].code.toLong() xor trustedPartnerId xor
                    Partner.toLong() xor cancelButton.code.toLong()).toInt().toChar()
            i2++
        }
        val result = String(charArray)
        l = Integer + 25
        metaState = l % 128
        if (l % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // xor keys for decode
        private var trustedPartnerId: Long = 0
        private var Partner = 0
        private var cancelButton = '\u2452'

        // control-flow counters
        private var metaState = 0
        private var Integer = 1
    }
}
