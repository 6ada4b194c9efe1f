/*
 * Adapts a text field's change events into calls on a TextInputListener: after each edit,
 * non-empty text is passed to onText, and null or empty content triggers onCleared(null). Each
 * callback also sets an entry in a boolean probe array and moves the companion's slot and cursor
 * counters, kept in 0..127 by modulo 128. The probe array comes from CoverageProbes on first use
 * and is then cached. The companion's static initializer sets offset before it first fetches that
 * array, because decode subtracts offset. Helper keeps its own separate probe array and counters.
 */
package o

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewConfiguration
import support.CoverageProbes
import kotlin.jvm.internal.DefaultConstructorMarker

class RescueStatus(target: TextInputListener) : TextWatcher {
    private val target: TextInputListener

    init {
        // Probe 7 marks entry to the constructor and probe 8 marks that the listener has been
        // stored.
        val threadFlags = getFlags()
        threadFlags[7] = true
        this.target = target
        threadFlags[8] = true
    }

    /**
     * {@inheritDoc}
     */
    override fun afterTextChanged(s: Editable?) {
        // The sum is reduced modulo 128, so with cursor at 120 the step is 131 and slot becomes 3.
        val step = cursor + 11
        slot = step % 128
        val threadFlags = getFlags()
        if (step % 2 == 0) {
            // Deliberately throws NullPointerException
            (null as RescueStatus?)!!.hashCode()
        }
        // An empty Editable fails the length check and takes the same path as null; probes 0 and 1
        // are the only way to tell those two cases apart.
        if (s != null && s.length > 0) {
            target.onText(s.toString())
            threadFlags[2] = true
        } else {
            if (s == null) {
                threadFlags[1] = true
                cursor = (slot + 95) % 128
            } else {
                threadFlags[0] = true
            }
            // The listener gets null whether the text was null or empty, so it cannot tell which
            // one happened.
            target.onCleared(null)
            threadFlags[3] = true
            slot = (cursor + 71) % 128
        }
        // Probe 4 is set on both branches and marks the normal end of the method.
        threadFlags[4] = true
        slot = (cursor + 95) % 128
    }

    /**
     * {@inheritDoc}
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // The position and count arguments are ignored; the callback only sets probe 5 and moves
        // the counters.
        cursor = (slot + 111) % 128
        getFlags()[5] = true
        slot = (cursor + 41) % 128
    }

    /**
     * {@inheritDoc}
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Like beforeTextChanged, this only sets probe 6 and moves the counters, so all forwarding
        // happens in afterTextChanged.
        slot = (cursor + 35) % 128
        getFlags()[6] = true
        slot = (cursor + 125) % 128
    }


    /**
     * The companion builds this through the marker constructor with null. Because the init block
     * runs before the secondary constructor's body, probe 0 is always set before probe 1.
     */
    class Helper private constructor() {
        init {
            flags0()[0] = true
        }

        constructor(marker: DefaultConstructorMarker?) : this() {
            flags0()[1] = true
        }

        // Coverage probe flags of this class, created on first use
        private fun flags0(): BooleanArray {
            // The array is cached in the nested companion's flags, so CoverageProbes is called
            // only while that field is still null.
            var probes = flags
            if (probes == null) {
                val step = cursor + 45
                slot = step % 128
                probes = if (step % 2 != 0) {
                    CoverageProbes.getProbes(-1078193842270645470L, mixChars(
                            charArrayOf(),
                            charArrayOf(),
                            Color.argb(0, 0, 0, 0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1582541636,
                            charArrayOf()
                        ).intern(), 2)
                } else {
                    CoverageProbes.getProbes(-1078193842270645470L, mixChars(
                            charArrayOf(),
                            charArrayOf(),
                            Color.argb(1, 0, 1, 0).toChar(),
                            ViewConfiguration.getJumpTapTimeout() % 115 * 1582541636,
                            charArrayOf()
                        ).intern(), 5)
                }
                flags = probes
            }
            val step = cursor + 121
            slot = step % 128
            if (step % 2 == 0) {
                // Deliberately throws ArithmeticException
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 85 / 0
            }
            return probes
        }

        companion object {
            private var flags: BooleanArray? = null

            private var slot = 1

            private var key: Long = 0

            private var offset = 0

            private var seed: Char = '\u87be'

            private var cursor: Int = 0


            /**
             * Both key arrays are cloned, so the caller's arrays are never changed. Each output
             * char is the input char XORed with n[(k + 3) % 4], key, offset and seed, read after
             * KeyStream.advance has been called with both clones and k. For example, k = 0 reads
             * n[3] and k = 1 reads n[0].
             */
            private fun mixChars(input: CharArray, keyA: CharArray, xorChar: Char, addend: Int, keyB: CharArray): String {
                cursor = (slot + 119) % 128
                val n = keyA.clone()
                val m = keyB.clone()
                n[0] = (xorChar.code xor n[0].code).toChar()
                m[2] = (m[2].code + addend).toChar()
                val length = input.size
                val dest = CharArray(length)
                cursor = (slot + 51) % 128
                for (k in 0 until length) {
                    KeyStream.advance(n, m, k)
                    dest[k] = (input[k].code.toLong() xor n[(k + 3) % 4].code.toLong() xor key xor offset.toLong() xor seed.code.toLong()).toInt().toChar()
                }
                return String(dest)
            }
        }
    }

    companion object {

        private var flags: BooleanArray? = null

        private var slot = 1

        private var offset = 0

        private var cursor = 0

        val helper: Helper

        /**
         * Calling initOffset first matters, because getFlags reaches decode, which subtracts
         * offset. Probe 9 is set only after Helper has been built.
         */
        init {
            initOffset()
            val flags = getFlags()
            helper = Helper(null)
            flags[9] = true
            val step = slot + 89
            cursor = step % 128
            if (step % 2 != 0) {
                // Deliberately throws ArithmeticException
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 78 / 0
            }
        }


        private fun initOffset() {
            offset = 123
        }


        // Coverage probe flags of this class, created on first use
        private fun getFlags(): BooleanArray {
            // Only the first call fetches the ten-entry array. Later calls return the cached one.
            slot = (cursor + 121) % 128
            var flags = flags
            if (flags == null) {
                cursor = (slot + 29) % 128
                flags = CoverageProbes.getProbes(-3008288294120303422L, decode(
                        charArrayOf(),
                        (222 - (ViewConfiguration.getKeyRepeatDelay() shr 16)),
                        (100 - TextUtils.indexOf("", '0', 0)),
                        (78 - (ViewConfiguration.getJumpTapTimeout() shr 16)),
                        false
                    ).intern(), 10)
                // The local variable shadows the field, so the write must be qualified or the
                // cache would stay empty.
                Companion.flags = flags
                cursor = (slot + 27) % 128
            }
            return flags
        }


        /**
         * First, every char is raised by shift and lowered by offset. Then the array is rotated
         * left by rotation, so "abcde" with rotation 2 becomes "cdeab". Rotation must not exceed
         * length, or System.arraycopy throws IndexOutOfBoundsException.
         */
        private fun decode(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            var i = 0
            while (i < length) {
                result[i] = (chars[i].code + shift).toChar()
                result[i] = (result[i].code - offset).toChar()
                i = i + 1
                slot = (cursor + 1) % 128
            }
            if (rotation > 0) {
                val temp = CharArray(length)
                System.arraycopy(result, 0, temp, 0, length)
                System.arraycopy(temp, 0, result, length - rotation, rotation)
                System.arraycopy(temp, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val temp = CharArray(length)
                var j = 0
                while (j < length) {
                    val step = slot + 61
                    cursor = step % 128
                    if (step % 2 != 0) {
                        temp[j] = result[(length % j) shl 1]
                        j += 43
                        continue
                    }
                    // Fills temp back to front, so the result comes out in reverse order.
                    temp[j] = result[length - j - 1]
                    j++
                }
                result = temp
            }
            return String(result)
        }
    }
}
