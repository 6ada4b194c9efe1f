/*
 * Models a JSON response that holds a single internalStatus flag, which Gson fills through its
 * SerializedName key. equals and hashCode look only at that flag, so two responses are equal
 * exactly when their flags match. toString joins the flag with a suffix that the companion's
 * decode helper produces at call time.
 */
package o

import android.view.View
import com.google.gson.annotations.SerializedName

class RegistrationResponse {
    companion object {
        private var state: Int = 0
        private var key: Int = 83
        private var useBytes: Boolean = true
        private var useChars: Boolean = true
        private var seed: Int = 1
        private var table: CharArray = charArrayOf('|')

        // Rebuilds a string by reading the input backwards and shifting each entry through the lookup table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val alphabet = table
            val shift = key
            var index = 0
            if (useBytes) {
                val i4 = seed + 77
                state = i4 % 128
                val i5 = i4 % 2
                val length = bytes!!.size
                val result = CharArray(length)
                while (index < length) {
                    result[index] = (alphabet[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                while (index < length) {
                    val i4 = state + 117
                    seed = i4 % 128
                    val i5 = i4 % 2
                    result[index] = (alphabet[chars[length - 1 - index].code - offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            while (index < length) {
                result[index] = (alphabet[ints[length - 1 - index] - offset].code - shift).toChar()
                index++
                val i4 = state + 113
                seed = i4 % 128
                val i5 = i4 % 2
            }
            return String(result)
        }
    }

    @SerializedName(value = "internalStatus")
    private var internalStatus: Boolean = false

    fun getInternalStatus(): Boolean {
        val i = seed + 35
        state = i % 128
        val i2 = i % 2
        val status = this.internalStatus
        val i3 = state + 29
        seed = i3 % 128
        if (i3 % 2 == 0) {
            (null as RegistrationResponse?)!!.superHashCode()
        }
        return status
    }

    /**
     * Identity is checked first, then type, then the flag; any object that is not a
     * RegistrationResponse is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is RegistrationResponse) {
                val i = state + 33
                seed = i % 128
                val i2 = i % 2
                if (this.internalStatus == other.internalStatus) {
                    val i3 = seed + 3
                    state = i3 % 128
                    val i4 = i3 % 2
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * The hash is 1 for a true flag and 0 for a false one, so equal responses always hash the
     * same.
     */
    override fun hashCode(): Int {
        val i = state + 91
        seed = i % 128
        val i2 = i % 2
        var hashCode = if (this.internalStatus) 1 else 0
        if (hashCode != 0) {
            hashCode = 1
            val i3 = seed + 89
            state = i3 % 128
            val i4 = i3 % 2
        }
        return hashCode
    }

    override fun toString(): String {
        val text = "RegistrationResponse(internalStatus=" + this.internalStatus +
                decode(byteArrayOf(-127), null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern()
        val i = seed + 11
        state = i % 128
        if (i % 2 != 0) {
            val i1 = 96 / 0
        }
        return text
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
