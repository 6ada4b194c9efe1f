/*
 * Two enum constants each supply a label string and two string resource ids. Each constant keeps
 * its own pair of counters that every method rewrites before and after its work: a fixed step is
 * added to one counter and the sum modulo 128 is stored in the other. Both counters therefore stay
 * in 0..127 and keep the parity of the sum. Several methods throw NullPointerException when that
 * parity matches their check, so whether a call returns depends on the earlier calls made on the
 * same constant. Labels are built from char data held in the constant: OPTION_1 XORs a table, and
 * OPTION_2 runs CharCipher.decode and then XORs the result.
 */
package app

import support.CharCipher
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration

enum class OptionKind {
    OPTION_1 {
        private var counter2: Int = 0
        private var counter: Int = 1
        private val seed = 4543800106800825726L
        private val table = charArrayOf('1')
        override fun label(): String {
            val counter2 = this.counter + 7
            this.counter2 = counter2 % 128
            counter2 % 2
            // The tap-timeout shift gives 0 for any timeout below 65536. The length argument is 1
            // for any non-negative thread time, 0 at exactly -1, and -1 below that.
            val result = buildText((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                (SystemClock.currentThreadTimeMillis()).let {
                    when {
                        it < -1L -> -1
                        it == -1L -> 0
                        else -> 1
                    }
                }, (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
            // From fresh state (counter 1, counter2 0), this call first sets counter2 to 8.
            // buildText then leaves counter at 105 and counter2 at 72, and this step sets counter2
            // to 40.
            val counter = this.counter + 63
            this.counter2 = counter % 128
            counter % 2
            return result
        }

        // XORs the table slice with the seed and the start character; throws when the counter check fails.
        private fun buildText(seedStart: Char, textLength: Int, offset: Int): String {
            val counter2 = this.counter2 + 75
            this.counter = counter2 % 128
            counter2 % 2
            val chars = CharArray(textLength)
            var i = 0
            while (i < textLength) {
                val counter = this.counter + 117
                this.counter2 = counter % 128
                counter % 2
                // Each character is XORed with its index times seed and with the start character,
                // so at index 0 the seed term drops out.
                chars[i] = (table[offset + i].code.toLong() xor (i * seed) xor seedStart.code.toLong()).toInt().toChar()
                i++
            }
            val result = String(chars)
            val counter3 = this.counter2 + 33
            this.counter = counter3 % 128
            if (counter3 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun count(): Int {
            val counter2 = this.counter + 83
            this.counter2 = counter2 % 128
            val module_offline_help_still_needs_help_item_1 = R.string.module_offline_help_still_needs_help_item_1
            val counter3 = this.counter + 83
            this.counter2 = counter3 % 128
            counter3 % 2
            return module_offline_help_still_needs_help_item_1
        }

        override fun code(): Int {
            val counter2 = this.counter2 + 113
            this.counter = counter2 % 128
            counter2 % 2
            val result = R.string.itau_ic_phone
            val counter = this.counter + 61
            this.counter2 = counter % 128
            // From fresh state, counter becomes 113, and 113 + 61 = 174 is even, so a first call
            // returns.
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    },
    OPTION_2 {
        private var counter: Int = 0
        private val seed = -120074380450486097L
        private var counter2: Int = 1
        override fun label(): String {
            val counter = this.counter2 + 67
            this.counter = counter % 128
            counter % 2
            // resolveSize(0, 0) returns 0 for a zero spec, so decoding starts at 1.
            val result = decodeSlice(charArrayOf(), View.resolveSize(0, 0) + 1).intern()
            val counter2 = this.counter + 75
            this.counter2 = counter2 % 128
            counter2 % 2
            return result
        }

        // Decodes the characters and returns everything after the first four; the loop starts at 3 or 4 depending on the counter.
        private fun decodeSlice(cyphertext: CharArray, start: Int): String {
            var i = 3
            val counter = this.counter + 3
            this.counter2 = counter % 128
            val array: CharArray
            // From fresh state, label sets counter to 68, so 71 is odd and this branch runs with i
            // = 4.
            if (counter % 2 != 0) {
                array = CharCipher.decode(seed, cyphertext, start)
                i = 4
            } else {
                array = CharCipher.decode(seed, cyphertext, start)
            }
            while (i < array.size) {
                val counter2 = this.counter + 15
                this.counter2 = counter2 % 128
                counter2 % 2
                // When i starts at 3, position 3 is rewritten first, and that new value then keys
                // every later position with i % 4 == 3. The first four characters serve only as
                // keys and are cut off by the final slice.
                array[i] = (array[i].code.toLong() xor array[i % 4].code.toLong() xor ((i - 4) * seed)).toInt().toChar()
                i++
            }
            return String(array, 4, array.size - 4)
        }

        override fun count(): Int {
            val counter2 = this.counter + 49
            this.counter2 = counter2 % 128
            val result = R.string.module_offline_help_still_needs_help_item_2
            // From fresh state, counter is 0, so 49 is odd and a first call returns.
            if (counter2 % 2 == 0) {
                throw NullPointerException()
            }
            val counter = this.counter2 + 3
            this.counter = counter % 128
            counter % 2
            return result
        }

        override fun code(): Int {
            val counter = this.counter2 + 121
            this.counter = counter % 128
            val result = R.string.ic_agencies
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val counter2 = this.counter + 93
            this.counter2 = counter2 % 128
            // This check cannot fire: reaching it requires an even counter, adding 93 makes the
            // sum odd, and the modulo keeps that parity.
            if (counter2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    };

    /**
     * Both constants return a string resource id here and from code(), after the same counter
     * bookkeeping used by label().
     */
    abstract fun count(): Int

    abstract fun code(): Int

    abstract fun label(): String

}
