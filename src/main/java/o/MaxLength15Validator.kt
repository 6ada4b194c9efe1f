/*
 * Checks that a string has at most 15 characters and pairs the result with ValidationType.SIZE.
 * liveFlag first null-checks the input, using a message built by the companion's decode helper,
 * and then compares the length. Both liveFlag and decode advance the shared companion counters
 * stateA and stateB modulo 128, so their values depend on how many calls came before.
 */
package o

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import kotlin.math.sign
import kotlin.jvm.internal.Intrinsics
import support.ValidationType

class MaxLength15Validator : LiveEvent<ValidationType> {
    override fun liveFlag(str: String): Pair<Boolean, ValidationType> {
        val step = stateB + 39
        stateA = step % 128
        step % 2
        val encoded: CharArray = CharArray(0)
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        var valid = true
        Intrinsics.checkNotNull(str, decode(encoded, elapsedRealtime.sign + 245, 53 - AndroidCharacter.getMirror('0').code, 2 - TextUtils.indexOf("", '0', 0, 0), false).intern())
        // A length of exactly 15 still passes; 16 or more gives Pair(false, SIZE), and an empty
        // string passes.
        if (str.length > 15) {
            valid = false
        } else {
            val next = stateB + 53
            stateA = next % 128
            next % 2
        }
        // The type is SIZE on both outcomes, so callers must read the Boolean to tell a pass from
        // a failure.
        return Pair(valid, ValidationType.SIZE)
    }

    companion object {
        private var keyShift: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 0
        init {
            stateA = 1
            stateB = 0
            keyShift = 138
        }

        // Shifts every char by offset minus keyShift, then rotates left by rotation and optionally reverses.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Each output char is chars[i] + offset - keyShift; with keyShift 138 and offset 245,
            // code 10 becomes 117.
            var result: CharArray = CharArray(length)
            var index: Int = 0
            while (index < length) {
                result[index] = (chars[index].code + offset).toChar()
                result[index] = (result[index].code - keyShift).toChar()
                index += 1
            }
            if (rotation > 0) {
                val copy: CharArray = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // A rotation between 1 and length moves the first rotation chars to the end;
                // length 5 with rotation 2 gives split 3, turning ABCDE into CDEAB.
                val split: Int = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val step = stateA + 79
                stateB = step % 128
                step % 2
                val reversed: CharArray = CharArray(length)
                var position: Int = 0
                while (position < length) {
                    val next = stateB + 89
                    stateA = next % 128
                    next % 2
                    reversed[position] = result[length - position - 1]
                    position += 1
                }
                result = reversed
            }
            return String(result)
        }
    }
}
