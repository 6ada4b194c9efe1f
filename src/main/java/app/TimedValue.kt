/*
 * Holds an optional value paired with a duration in milliseconds or similar units, compared and
 * hashed by both fields together. equals, hashCode and getValue share the companion counters
 * countA and countB, which each call advances modulo 128. toString formats the duration through
 * DurationFormatter. It appends text from unmask, which strips a four-character header from the
 * chars that StringCipher.decode yields under the companion key.
 */
package app

import android.text.AndroidCharacter

class TimedValue<T> {
    private val value: T? = null
    private val duration: Long = 0L

    fun getValue(): T? {
        val first = countB + 7
        countA = first % 128
        val result = value
        val second = countB + 25
        countA = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Two instances match only when their values are equal by == (nulls included) and their
     * durations are identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val first = countA + 97
        countB = first % 128
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (other !is TimedValue<*>) {
            return false
        }
        if (value == other.value) {
            val second = countB + 37
            countA = second % 128
            if (duration == other.duration) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val first = countA + 17
        countB = first % 128
        // The duration's high and low halves are XORed before truncation. With a null value and a
        // duration of 2^32 + 5, the halves give 2^32 + 4, truncated to 4, so the hash is 0 * 31 +
        // 4 = 4.
        val hash = (value?.hashCode() ?: 0) * 31 + (duration xor (duration ushr 32)).toInt()
        val second = countA + 39
        countB = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        val text = "TimedValue(value=$value, duration=${DurationFormatter.format(duration)}" +
            unmask(charArrayOf(), 48 - AndroidCharacter.getMirror('0').code).intern()
        val step = countA + 41
        countB = step % 128
        return text
    }

    private companion object {
        private var countA: Int = 0
        private var countB: Int = 1
        private var key: Long = -3858092210085386478L

        // Removes the key mask from the characters that follow the four-character header.
        private fun unmask(chars: CharArray, offset: Int): String {
            val decoded = StringCipher.decode(key, chars, offset)
            // The first four decoded chars act as a header. They are skipped here and dropped from
            // the result, so decoded must hold at least four chars.
            var index = 4
            while (index < decoded.size) {
                val step = countA + 85
                countB = step % 128
                if (step % 2 == 0) {
                    decoded[index] = (decoded[index].code.toLong() or decoded[index * 2].code.toLong() or
                        ((index - 2).toLong() xor key)).toInt().toChar()
                    index += 90
                    continue
                }
                // Each char after the header is XORed with header char index % 4 and with (index -
                // 4) * key, truncated to a char. At index 4 the key term is 0, so only header char
                // 0 applies.
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                    ((index - 4) * key)).toInt().toChar()
                index++
            }
            val str = String(decoded, 4, decoded.size - 4)
            val last = countA + 35
            countB = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }
    }
}
