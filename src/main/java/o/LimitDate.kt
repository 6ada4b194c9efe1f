/*
 * Maps a balance-date payload that Gson fills from the JSON key "data", and reads the date and
 * label from its info block. Equality and hashing depend only on that payload. Most methods update
 * two counters held in the companion, each kept modulo 128: a method reads one counter and writes
 * the other. toString builds its prefix with the companion's character decoder, then adds the
 * payload.
 */
package o

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class LimitDate {
    @SerializedName("data")
    private var data: BalanceDateData? = null

    fun getDate(): String {
        // The sum modulo 128 goes into the other counter, so the next call reads a value this call
        // wrote.
        val step = flowMirror + 37
        flowCounter = step % 128
        // The payload has no default, so it must be set first, as by Gson deserialization.
        // Otherwise the !! operator throws before any value is returned.
        val date = data!!.info.date
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return date
    }

    fun getLabel(): String {
        val step = flowCounter + 49
        flowMirror = step % 128
        val label = data!!.info.label
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return label
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = flowMirror + 19
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        // Any object that is not a LimitDate, including null, is unequal.
        if (other !is LimitDate) {
            val step = flowCounter + 25
            flowMirror = step % 128
            return false
        }
        // Only the payload is compared, so two instances whose data is still null are equal.
        if (data == other.data) {
            return true
        }
        val step = flowCounter + 61
        flowMirror = step % 128
        return false
    }

    override fun hashCode(): Int {
        val step = flowMirror + 73
        flowCounter = step % 128
        // A missing payload hashes to 0, which agrees with equals treating two null payloads as
        // equal.
        val hash = data?.hashCode() ?: 0
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash
    }

    override fun toString(): String {
        // The decoded prefix is interned, and then the payload's string form and a closing
        // parenthesis are appended.
        val text = decode(charArrayOf(),
            175 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 27 - View.resolveSize(0, 0),
            KeyEvent.getDeadChar(0, 0) + 26, false).intern() + data + ")"
        val step = flowCounter + 117
        flowMirror = step % 128
        return text
    }

    // Control-flow counters and the string decoder used by toString.
    companion object {
        private var charOffset = 76
        private var flowCounter = 1
        private var flowMirror = 0

        /**
         * The result has length chars. Each char is shifted by offset and then by minus
         * charOffset, then rotated left by rotation places if rotation is positive, and finally
         * reversed if the flag is set.
         */
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            for (index in 0 until length) {
                result[index] = chars[index] + offset
                result[index] = result[index] - charOffset
            }
            if (rotation > 0) {
                val step = flowCounter + 95
                flowMirror = step % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // For example, with length 5 and rotation 2, the first two chars move to the end
                // and the other three move to the front, so "abcde" becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val step = flowMirror + 89
                flowCounter = step % 128
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    val innerStep = flowMirror + 25
                    flowCounter = innerStep % 128
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            val text = String(result)
            val endStep = flowCounter + 27
            flowMirror = endStep % 128
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }
    }
}
