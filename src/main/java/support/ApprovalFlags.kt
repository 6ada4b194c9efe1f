/*
 * Holds three boolean flags that Gson fills from the JSON keys named in the SerializedName
 * annotations, and gives them value equality, hashing and a text form. Getters, equals, hashCode
 * and toString each also rewrite the shared companion counters, and none of their results depend
 * on those counters. toString builds its label text through decode, which maps bytes through
 * decodeTable and decodeKey.
 */
package support

import android.graphics.Color
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class ApprovalFlags {

    @SerializedName("capturado")
    private var captured = false

    @SerializedName("aprovado_match")
    private var approvedMatch = false

    @SerializedName("nova_tentativa")
    private var newAttempt = false

    /**
     * Companion state is shared by every instance. flagB and flagA choose the decode branch, and
     * decodeTable and decodeKey feed every character that decode produces.
     */
    companion object {
        private var flagA: Boolean = true
        private var counter: Int = 1
        private var flagB: Boolean = true
        private var counter2: Int = 0
        private var decodeTable: CharArray = CharArray(0)
        private var decodeKey: Int = 211
    }

    fun isCaptured(): Boolean {
        val counter = counter
        counter2 = (counter + 91) % 128
        val result = captured
        counter2 = (counter + 87) % 128
        return result
    }

    fun isApprovedMatch(): Boolean {
        counter = (counter2 + 19) % 128
        val result = approvedMatch
        counter2 = (counter + 85) % 128
        return result
    }

    fun isNewAttempt(): Boolean {
        counter = (counter2 + 31) % 128
        return newAttempt
    }

    // Rebuilds a string from the lookup table, reading the source array back to front.
    private fun decode(bytes: ByteArray, charArray: CharArray?, intArray: IntArray?, shift: Int): String {
        counter = (counter2 + 75) % 128
        val decodeTable = decodeTable
        val decodeKey = decodeKey
        // With flagB at its initial true, the byte-array branch runs and the char and int arrays
        // are ignored. Only when flagB is false does flagA decide between the char branch and the
        // int branch, which force-unwrap their arrays.
        return when {
            flagB -> {
                val size = bytes.size
                val result = CharArray(size)
                // Walking from the last index down to 0 while writing to size-1-index reverses the
                // order. For bytes [a, b, c], byte c lands in result[0] and byte a lands in
                // result[2].
                IntProgression.fromClosedRange(size - 1, 0, -1).forEach { index ->
                    counter = (counter2 + 77) % 128
                    // Each output character is the table entry at byte value plus shift, lowered
                    // by decodeKey (211). Subtracting an Int from a Char yields a Char.
                    result[size - 1 - index] = (decodeTable[bytes[index].toInt() + shift] - decodeKey)
                }
                String(result)
            }
            flagA -> {
                counter = (counter2 + 109) % 128
                val size = charArray!!.size
                val result = CharArray(size)
                IntProgression.fromClosedRange(size - 1, 0, -1).forEach { index ->
                    result[size - 1 - index] = (decodeTable[charArray[index].code - shift] - decodeKey)
                }
                String(result)
            }
            else -> {
                val size = intArray!!.size
                val result = CharArray(size)
                counter2 = (counter + 31) % 128
                IntProgression.fromClosedRange(size - 1, 0, -1).forEach { index ->
                    result[size - 1 - index] = (decodeTable[intArray[index] - shift] - decodeKey)
                }
                String(result)
            }
        }
    }

    /**
     * Returns true at once for the same reference and false for any other type. Otherwise it
     * compares the fields in declaration order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        counter2 = (counter + 7) % 128
        if (this === other) return true
        if (other !is ApprovalFlags) return false
        if (captured != other.captured) {
            counter2 = (counter + 109) % 128
            counter2 = (counter + 115) % 128
            return false
        }
        if (approvedMatch != other.approvedMatch) {
            counter2 = (counter + 45) % 128
            return false
        }
        if (newAttempt != other.newAttempt) {
            counter = (counter2 + 77) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        counter = (counter2 + 101) % 128
        if (captured) {
            counter2 = (counter + 1) % 128
        }
        // Uses the usual 31-multiplier fold over the three flags, counted as 0 or 1. With captured
        // true, approvedMatch false and newAttempt true, it gives (1*31+0)*31+1 = 962, so equal
        // objects always hash alike.
        return ((if (captured) 1 else 0) * 31 + (if (approvedMatch) 1 else 0)) * 31 + (if (newAttempt) 1 else 0)
    }

    override fun toString(): String {
        // Every shift passed here is 127. Color.argb(0,0,0,0) is 0, so the first is 0+127.
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the others are
        // 126-(-1).
        val text = "${(decode(byteArrayOf(), null, null, Color.argb(0, 0, 0, 0) + 127)).intern()}$captured${(decode(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0', 0))).intern()}$approvedMatch${(decode(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0', 0, 0))).intern()}$newAttempt)"
        counter2 = (counter + 59) % 128
        return text
    }
}
