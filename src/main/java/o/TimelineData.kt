/*
 * A Gson model with a single "data" field, exposed read-only through the data getter. equals and
 * hashCode look only at rawData. Two instances are therefore equal exactly when their data objects
 * are equal, and two nulls count as equal. toString puts a string rebuilt by decodeString in front
 * of rawData and ends with ")". The companion counters are shared by all instances and are written
 * in each member.
 */
package o

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class TimelineData {

    /**
     * Gson writes this field by reflection during parsing, so it holds the parsed value despite
     * being a val that starts as null.
     */
    @SerializedName("data")
    private val rawData: TimeLineViewEvents? = null

    val data: TimeLineViewEvents?
        get() {
            stateB = (stateA + 83) % 128
            val value = rawData
            stateA = (stateB + 19) % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        stateA = (stateB + 5) % 128
        if (this === other) return true
        if (other !is TimelineData) {
            val i = stateB + 113
            stateA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // == calls rawData's equals and treats two null values as equal.
        return rawData == other.rawData
    }

    override fun hashCode(): Int {
        val i = stateB + 119
        stateA = i % 128
        // A null rawData hashes to 0, which keeps the hash in line with equals treating two nulls
        // as equal.
        val hashCode = rawData?.hashCode() ?: 0
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun toString(): String {
        val s = decodeString(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0') + 128).intern() + rawData + ")"
        val i = stateB + 123
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    private companion object {
        // Obfuscation counters updated throughout the class.
        private var stateB = 0
        private var key = 198
        private var stateA = 1
        private var useChars = true
        private var useBytes = true
        private var table = charArrayOf()

        // Rebuilds an obfuscated string from whichever source array is active.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // The sources are checked in order: bytes first, then chars, then ints. While useBytes
            // is set, the chars and ints arguments are ignored.
            if (useBytes) {
                val i = stateA + 93
                stateB = i % 128
                // The non-null assertion throws if the bytes array is null while useBytes is set.
                val length = bytes!!.size
                val out = CharArray(length)
                var index = if (i % 2 != 0) 1 else 0
                while (index < length) {
                    val j = stateB + 51
                    stateA = j % 128
                    if (j % 2 == 0) {
                        out[index] = (table[bytes[length % 0 % index] + offset].code - key).toChar()
                        index += 117
                        continue
                    }
                    // The source is read back to front: with length 3, out[0] comes from bytes[2].
                    // Each byte plus offset picks a table entry, and key is subtracted from that
                    // entry's code.
                    out[index] = (table[bytes[length - 1 - index] + offset].code - key).toChar()
                    index++
                }
                return String(out)
            }
            if (useChars) {
                val i = stateB + 115
                stateA = i % 128
                val length = chars!!.size
                val out = CharArray(length)
                var index = if (i % 2 == 0) 1 else 0
                stateA = (stateB + 93) % 128
                while (index < length) {
                    // The chars path reverses the input the same way, but it subtracts offset from
                    // each character's code instead of adding it.
                    out[index] = (table[chars[length - 1 - index].code - offset].code - key).toChar()
                    index++
                }
                return String(out)
            }
            // The ints path runs only when both useBytes and useChars are false.
            val length = ints!!.size
            val out = CharArray(length)
            var index = 0
            while (index < length) {
                val i = stateB + 113
                stateA = i % 128
                if (i % 2 == 0) {
                    out[index] = (table[ints[(length / 1) ushr index] ushr offset].code / key).toChar()
                    index += 117
                    continue
                }
                // This step mirrors the bytes path: out[index] takes ints[length - 1 - index]
                // minus offset as the table index and then subtracts key.
                out[index] = (table[ints[length - 1 - index] - offset].code - key).toChar()
                index++
            }
            return String(out)
        }
    }
}
