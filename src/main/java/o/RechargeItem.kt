/*
 * Holds the four strings of a recharge record, exposes all but number, and bases equality and
 * hashing on all four fields. toString lists every field and then appends a suffix built by
 * decode, which turns int pairs back into chars and runs each four-char block through
 * BlockCipher.process with the companion keyTable.
 */
package o

import android.view.View

class RechargeItem(
    private val number: String,
    private val value: String,
    private val date: String,
    private val carrierName: String
) {

    fun readValue(): String = value

    fun readDate(): String = date

    fun readCarrierName(): String = carrierName

    // Decrypts a string stored as int pairs, each pair holding a block of four chars.
    private fun decode(ints: IntArray, length: Int): String {
        val block = CharArray(4)
        val result = CharArray(ints.size shl 1)
        // Works on a copy, leaving the companion table untouched whatever process does with the
        // array.
        val keys = keyTable.clone()
        var index = 0
        while (index < ints.size) {
            block[0] = (ints[index] shr 16).toChar()
            block[1] = ints[index].toChar()
            val next = index + 1
            block[2] = (ints[next] shr 16).toChar()
            block[3] = ints[next].toChar()
            BlockCipher.process(block, keys, false)
            val offset = index shl 1
            result[offset] = block[0]
            result[offset + 1] = block[1]
            result[offset + 2] = block[2]
            result[offset + 3] = block[3]
            index += 2
        }
        // Trailing block chars past length are dropped; in toString length is 1, since
        // makeMeasureSpec(0, 0) yields 0.
        return String(result, 0, length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RechargeItem) return false
        return number == other.number &&
                value == other.value &&
                date == other.date &&
                carrierName == other.carrierName
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier pattern over the same fields equals compares, so equal items hash
        // alike.
        var result = number.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + carrierName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewViewData(" +
            "number=$number, " +
            "value=$value, " +
            "date=$date, " +
            "carrierName=$carrierName" +
            decode(intArrayOf(616587200, 945137144), 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).let { it.intern() }
    }

    companion object {
        private var keyTable = intArrayOf()
    }
}
