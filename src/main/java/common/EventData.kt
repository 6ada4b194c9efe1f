/*
 * EventData holds one Gson-mapped payload under the JSON key "data" and exposes it read-only, with
 * equality and hashing based on that payload alone. Its accessors also advance two counters in the
 * companion object. Each counter is set from the other modulo 128, so every instance shares and
 * changes the same state. toString builds its text from a string decoded by decode, then the
 * payload, then a closing parenthesis.
 */
package common

import android.graphics.ImageFormat

import com.google.gson.annotations.SerializedName
import support.PairCipher

class EventData {
    /**
     * Gson fills this by reflection from the key "data". It stays null when the key is missing or
     * the object was never deserialized.
     */
    @SerializedName("data")
    private var dataField: EventPayload? = null

    /**
     * The value returned is always the stored payload. The counter arithmetic around it changes
     * only the shared companion state.
     */
    val data: EventPayload?
        get() {
            val i = stateB + 39
            stateA = i % 128
            val parity = i % 2
            val result = dataField
            val i2 = stateA + 69
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                try {
                    val quotient = 37 / 0
                    return result
                } catch (th: Throwable) {
                    throw th
                }
            }
            return result
        }

    /**
     * Instances are equal when they are the same object, or when both are EventData with payloads
     * equal by the payload's own equals. Any other type, null included, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is EventData) {
                if (dataField != other.dataField) {
                    val i = stateA + 61
                    stateB = i % 128
                    val parity = i % 2
                    return false
                }
                return true
            }
            val i = stateA + 1
            stateB = i % 128
            val parity = i % 2
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = stateA + 91
        stateB = i % 128
        val parity = i % 2
        // A null payload hashes to 0, so two instances with null payloads, which equals treats as
        // equal, also hash alike.
        val hash = dataField?.hashCode() ?: 0
        val i2 = stateA + 9
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            return hash
        }
        try {
            val length = (null as Array<*>).size
            return hash
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun toString(): String {
        val text = decode(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 24).intern() + dataField + ")"
        val i = stateB + 31
        stateA = i % 128
        if (i % 2 != 0) {
            return text
        }
        try {
            val quotient = 94 / 0
            return text
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        // Counters for the opaque branch checks.
        private var stateA: Int = 1
        private var stateB: Int = 0

        /**
         * These four chars are handed unchanged to PairCipher.decrypt for every pair, and nothing
         * in this class reassigns them.
         */
        private var keyA: Char = '\uc03e'
        private var keyB: Char = '\u9d5f'
        private var keyC: Char = '\uaa8e'
        private var keyD: Char = '\u1127'

        // Decodes an encoded string constant, two chars at a time.
        private fun decode(value: CharArray, size: Int): String {
            val i = stateB + 37
            stateA = i % 128
            val parity = i % 2
            val result = CharArray(value.size)
            val buffer = CharArray(2)
            var index = 0
            // The loop consumes two chars per pass and reads value[index + 1], so the input length
            // must be even.
            while (index < value.size) {
                val j = stateB + 73
                stateA = j % 128
                val loopParity = j % 2
                buffer[0] = value[index]
                val next = index + 1
                buffer[1] = value[next]
                try {
                    PairCipher.decrypt(buffer, keyA, keyB, keyC, keyD)
                    result[index] = buffer[0]
                    result[next] = buffer[1]
                    index += 2
                } catch (e: Exception) {
                    throw e
                }
            }

            // Only the first size chars of the decrypted buffer form the result, so size must not
            // exceed value.size.
            return String(result, 0, size)
        }
    }
}
