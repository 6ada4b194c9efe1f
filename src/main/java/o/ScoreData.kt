/*
 * Holds a score and a customer status as strings, with value equality and hashing over both
 * fields. equals compares score first and then customerStatus, and hashCode combines their string
 * hashes in the usual times-31 pattern, so equal objects get equal hashes. toString lists both
 * fields and then a suffix from the companion's decode helper, whose input branch is set by the
 * useBytes and useChars flags.
 */
package o

import android.graphics.Color

/**
 * Both fields are fixed at construction, and only score is exposed through a getter here.
 */
class ScoreData(private val score: String,
                private val customerStatus: String) {

    /**
     * Returns the stored score string unchanged.
     */
    fun getScore(): String {
        val i = seed + 19
        state = i % 128
        val i2 = i % 2
        val value = this.score
        val i3 = seed + 85
        state = i3 % 128
        val i4 = i3 % 2
        return value
    }

    /**
     * Two instances are equal only when both score and customerStatus match by String equality;
     * identity short-circuits to true, and any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ScoreData) {
                val i = seed + 75
                state = i % 128
                val i2 = i % 2
                val matches = if (i2 != 0) {
                    val same = this.score == other.score
                    (null as Array<Any>?)!!.size
                    same
                } else {
                    this.score == other.score
                }
                if (matches && this.customerStatus == other.customerStatus) {
                    val i3 = seed + 109
                    state = i3 % 128
                    val i4 = i3 % 2
                    return true
                }
            }
            val i5 = state + 29
            seed = i5 % 128
            if (i5 % 2 == 0) {
                (null as ScoreData?)!!.superHashCode()
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val first = this.score
        val hashCode: Int
        if (first != null) {
            val i1 = seed + 39
            state = i1 % 128
            val i2 = i1 % 2
            hashCode = first.hashCode()
        } else {
            hashCode = 0
        }
        val second = this.customerStatus
        var hashCode2 = 0
        if (second != null) {
            val i1 = state + 85
            seed = i1 % 128
            val i2 = i1 % 2
            hashCode2 = second.hashCode()
        }
        // For example, a score of "a" (hash 97) and a status of "b" (hash 98) give 97 * 31 + 98 =
        // 3105; larger values wrap around in Int arithmetic.
        val result = hashCode * 31 + hashCode2
        val i5 = state + 79
        seed = i5 % 128
        if (i5 % 2 == 0) {
            (null as ScoreData?)!!.superHashCode()
        }
        return result
    }

    override fun toString(): String {
        val text = "ScoreData(score=" + this.score + ", customerStatus=" + this.customerStatus +
                decode(byteArrayOf(-127), null, null, Color.alpha(0) + 127).intern()
        val i = seed + 43
        state = i % 128
        if (i % 2 != 0) {
            val i1 = 31 / 0
        }
        return text
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var useBytes: Boolean = true
        private var key: Int = 165
        private var useChars: Boolean = true
        private var seed: Int = 1
        private var state: Int = 0
        private var table: CharArray = charArrayOf('\u00ce')

        // Rebuilds a string by reading the input backwards and shifting each entry through the lookup table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val alphabet = table
            val shift = key
            var index = 0
            if (!useBytes) {
                if (!useChars) {
                    val length = ints!!.size
                    val result = CharArray(length)
                    while (index < length) {
                        val i5 = seed + 11
                        state = i5 % 128
                        val i6 = i5 % 2
                        result[index] = (alphabet[ints[length - 1 - index] - offset].code - shift).toChar()
                        index++
                    }
                    return String(result)
                }
                val length = chars!!.size
                val result = CharArray(length)
                val i5 = seed + 53
                state = i5 % 128
                val i6 = i5 % 2
                while (index < length) {
                    val i7 = state + 83
                    seed = i7 % 128
                    val i8 = i7 % 2
                    result[index] = (alphabet[chars[length - 1 - index].code - offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            val length = bytes!!.size
            val result = CharArray(length)
            while (index < length) {
                // Here the byte value is added to offset, while the char and int branches subtract
                // offset, before the table lookup.
                result[index] = (alphabet[bytes[length - 1 - index] + offset].code - shift).toChar()
                index++
            }
            return String(result)
        }
    }
}
