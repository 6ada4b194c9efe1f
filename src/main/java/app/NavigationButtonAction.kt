/*
 * Models navigation button clicks as two sealed subclasses, each carrying whether to navigate.
 * Equality and hashing are defined by that Boolean. Each subclass has its own companion counters,
 * which its methods advance modulo 128, and its own private decode, whose output is appended in
 * toString. The forward variant rebuilds text from a pool slice through optional flag mixing,
 * rotation, reversal and shift. The backward variant decrypts chars with StringCipher and strips a
 * four-char mask.
 */
package app

import android.widget.ExpandableListView

sealed class NavigationButtonAction {

    /**
     * Forward-button click; navigate is its only state.
     */
    class FowardButtonClicked(private val navigate: Boolean) : NavigationButtonAction() {

        override fun equals(other: Any?): Boolean {
            // An identical reference returns true at once, before any counter changes.
            if (this !== other) {
                val step = primaryCounter + 81
                secondaryCounter = step % 128
                if (other is FowardButtonClicked) {
                    if (navigate == other.navigate) {
                        return true
                    }
                }
                val next = primaryCounter + 71
                secondaryCounter = next % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val step = secondaryCounter + 11
            primaryCounter = step % 128
            // The hash is 1 for true and 0 for false, which stays consistent with equals comparing
            // only navigate.
            val result = if (navigate) 1 else 0
            val next = secondaryCounter + 77
            primaryCounter = next % 128
            return result
        }

        override fun toString(): String {
            // The text is built before primaryCounter moves, so the counter advances only if
            // decode returns.
            val text = "FowardButtonClicked(navigate=" + navigate +
                    decode(byteArrayOf(), false, intArrayOf()).intern()
            val step = secondaryCounter + 85
            primaryCounter = step % 128
            return text
        }

        companion object {
            // Counters advanced as a side effect of most calls
            private var primaryCounter = 1
            private var secondaryCounter = 0
            /**
             * Source chars for decode; start plus length in params must stay within this array.
             */
            private val charPool = charArrayOf('/')

            // Rebuilds a string from a slice of the char pool: params are start, length, shift and rotation
            private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
                var index = 0
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // Copies length chars from charPool starting at start; System.arraycopy throws if
                // the slice runs past the pool.
                var chars = CharArray(length)
                System.arraycopy(charPool, start, chars, 0, length)
                // With flags, each output char is twice the input code, minus the previous output
                // char, plus 1 where the flag byte is 1. For example, input 50, previous 40 and
                // flag 1 give 100 + 1 - 40 = 61.
                if (flags != null) {
                    val decoded = CharArray(length)
                    var previous = '\u0000'
                    for (position in 0 until length) {
                        val step = primaryCounter + 81
                        secondaryCounter = step % 128
                        if (flags[position].toInt() == 1) {
                            val next = secondaryCounter + 11
                            primaryCounter = next % 128
                            decoded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                        }
                        // Chaining through previous makes each char depend on all earlier ones, so
                        // the processing order matters.
                        previous = decoded[position]
                    }
                    chars = decoded
                }
                // Rotates left by rotation. With length 5 and rotation 2, copy[0..1] moves to
                // positions 3..4 and copy[2..4] to 0..2, so abcde becomes cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, so the two steps do not commute. For example,
                // abcde with rotation 2 becomes cdeab and then baedc.
                if (reverse) {
                    val step = primaryCounter + 123
                    secondaryCounter = step % 128
                    val reversed = CharArray(length)
                    for (position in 0 until length) {
                        reversed[position] = chars[length - position - 1]
                    }
                    chars = reversed
                }
                // Subtracts shift from every char code, so 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    val step = primaryCounter + 29
                    secondaryCounter = step % 128
                    while (index < length) {
                        val next = secondaryCounter + 41
                        primaryCounter = next % 128
                        chars[index] = chars[index] - params[2]
                        index++
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * Backward-button click; as in the forward case, only navigate decides equality and hash.
     */
    class BackwardButtonClicked(private val navigate: Boolean) : NavigationButtonAction() {

        override fun equals(other: Any?): Boolean {
            // An identical reference returns true; other types and a differing navigate fall
            // through to false.
            if (this !== other) {
                if (other is BackwardButtonClicked) {
                    val step = primaryCounter + 5
                    secondaryCounter = step % 128
                    if (step % 2 == 0) {
                        if (navigate == other.navigate) {
                            return true
                        }
                    } else {
                        val own = navigate
                        val theirs = other.navigate
                        (null as Array<Any>?)!!.size
                        if (own == theirs) {
                            return true
                        }
                    }
                }
                val next = secondaryCounter + 125
                primaryCounter = next % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Gives 1 for true and 0 for false; the counter updates inside the if run only for
            // true.
            var result = if (navigate) 1 else 0
            if (result != 0) {
                val step = secondaryCounter + 109
                primaryCounter = step % 128
                val next = secondaryCounter + 5
                primaryCounter = next % 128
                result = 1
            }
            return result
        }

        override fun toString(): String {
            val text = "BackwardButtonClicked(navigate=" + navigate +
                    decode(charArrayOf(), 1 - ExpandableListView.getPackedPositionGroup(0L)).intern()
            val step = primaryCounter + 103
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                return text
            }
            (null as BackwardButtonClicked?)!!.superHashCode()
            return text
        }

        private fun superHashCode(): Int = super.hashCode()

        companion object {
            // Used both as the StringCipher key and in the per-index mask below, so changing it
            // changes every decoded string.
            private const val CIPHER_KEY = -2140665528814513243L

            // Counters advanced as a side effect of most calls
            private var primaryCounter = 1
            private var secondaryCounter = 0

            // Decrypts the chars, then removes the 4-char header mask
            private fun decode(encoded: CharArray, offset: Int): String {
                val step = primaryCounter + 5
                secondaryCounter = step % 128
                // The first four decrypted chars act as a mask and are dropped from the returned
                // text.
                val chars = StringCipher.decrypt(CIPHER_KEY, encoded, offset)
                // Each char from index 4 on is XORed with mask char index % 4 and with (index - 4)
                // * CIPHER_KEY, then cut to 16 bits by toChar. At index 4 the key term is 0, so
                // only mask char 0 applies.
                for (index in 4 until chars.size) {
                    chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor
                            (index - 4) * CIPHER_KEY).toInt().toChar()
                }
                // The result length is the decrypted size minus four.
                val text = String(chars, 4, chars.size - 4)
                val next = primaryCounter + 53
                secondaryCounter = next % 128
                if (next % 2 == 0) {
                    return text
                }
                (null as BackwardButtonClicked?)!!.superHashCode()
                return text
            }
        }
    }
}
