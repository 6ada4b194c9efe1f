/*
 * Five help-menu entries, each giving an icon drawable, a list-item image drawable and a label
 * rebuilt at call time from a private key or char pool. Each constant keeps its own seed and
 * state, stepped modulo 128 on every call. Several methods throw when a stepped value has a given
 * parity, so a call's outcome depends on earlier calls on the same constant. Every text() passes
 * its decoded result through intern(), so equal labels share one String instance.
 */
package help

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import support.CharCipher
import support.PairCipher

enum class HelpOption {

    OPTION_1 {
        private val key = -8095356025444892667L

        // counters stepped on every call; an unexpected parity makes a call throw
        private var seed = 1
        private var state = 0

        // First call: state 0 gives i = 15, which is odd, so the icon is returned and seed becomes
        // 15.
        override fun icon(): Int {
            val i = state + 15
            seed = i % 128
            val icon = R.drawable.ic_security
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return icon
        }

        override fun itemImage(): Int {
            val i = seed + 119
            state = i % 128
            val image = R.drawable.module_offline_help_more_options_item_1
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            // i3 reads seed again, and seed is unchanged here, so both checks use the same seed.
            // With seed 1, i is 120 and i3 is 90, both even, so the image is returned.
            val i3 = seed + 89
            state = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return image
        }

        override fun text(): String {
            val i = seed + 5
            state = i % 128
            return (if (i % 2 != 0) decode(charArrayOf(), 0 shl Color.alpha(0))
            else decode(charArrayOf(), Color.alpha(0) + 1)).intern()
        }

        // The CharCipher output is a four-char header followed by the payload. The payload is
        // unmasked and returned without the header, so cs1 must hold at least four chars.
        private fun decode(cs: CharArray, i: Int): String {
            val cs1 = CharCipher.decode(key, cs, i)
            val i1 = state + 29
            seed = i1 % 128
            var i3 = 4
            while (i3 < cs1.size) {
                val i4 = state + 117
                seed = i4 % 128
                // Each payload char is XORed with header char i3 % 4 and with (i3 - 4) * key, cut
                // to 16 bits by toInt().toChar(). At i3 = 5 this uses cs1[1] and key times 1.
                cs1[i3] = ((cs1[i3].code xor cs1[i3 % 4].code).toLong() xor ((i3 - 4) * key)).toInt().toChar()
                i3++
            }
            val s = String(cs1, 4, cs1.size - 4)
            val i5 = state + 105
            seed = i5 % 128
            return s
        }
    },

    OPTION_2 {
        private val key1 = '\u574e'
        private val key2 = '\uda1d'
        private val key3 = '\ubc0d'
        private val key4 = '\u747e'
        private var seed = 1
        private var state = 0

        override fun icon(): Int {
            // With seed 1, i is 84 and i4 is 58, both even, so the first call returns the icon.
            val i = seed + 83
            state = i % 128
            val icon = R.drawable.ic_terms
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val i4 = seed + 57
            state = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return icon
        }

        override fun itemImage(): Int {
            val i = seed + 21
            state = i % 128
            val image = R.drawable.module_offline_help_more_options_item_2
            // Uses the state just written, so the chain runs seed → state → seed. From seed 1:
            // state 22, then i1 = 79, which is odd, so it returns.
            val i1 = state + 57
            seed = i1 % 128
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return image
        }

        override fun text(): String {
            val i = seed + 55
            state = i % 128
            val s = (if (i % 2 == 0) decode(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 1)
            else decode(charArrayOf(), 1 - (ViewConfiguration.getEdgeSlop() + 102))).intern()
            val i1 = state + 87
            seed = i1 % 128
            return s
        }

        // Decrypts cs two chars at a time through PairCipher with the four keys, then keeps the
        // first i chars. An odd-length cs would read past its end at cs[i4], and i must not exceed
        // cs.size.
        private fun decode(cs: CharArray, i: Int): String {
            val cs1 = CharArray(cs.size)
            val block = CharArray(2)
            var i1 = 0
            while (i1 < cs.size) {
                val step = seed + 19
                state = step % 128
                block[0] = cs[i1]
                val i4 = i1 + 1
                block[1] = cs[i4]
                PairCipher.decrypt(block, key1, key2, key3, key4)
                cs1[i1] = block[0]
                cs1[i4] = block[1]
                i1 += 2
            }
            val s = String(cs1, 0, i)
            val i2 = seed + 115
            state = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }
    },

    OPTION_3 {
        private var state = 0
        private var seed = 1
        private val key = -5907396328301934439L

        override fun icon(): Int {
            val i = seed + 111
            state = i % 128
            val icon = R.drawable.ic_consumer
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i1 = state + 115
            seed = i1 % 128
            return icon
        }

        override fun itemImage(): Int {
            val i = seed + 81
            state = i % 128
            val image = R.drawable.module_offline_help_more_options_item_3
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return image
        }

        override fun text(): String {
            val i = state + 15
            seed = i % 128
            return (if (i % 2 == 0) decode(charArrayOf(), 16783577 / Color.rgb(1, 0, 0))
            else decode(charArrayOf(), Color.rgb(0, 0, 0) + 16783577)).intern()
        }

        // seed is not changed inside the loop, so every iteration takes the same branch. After a
        // first text() call, seed is 15, state becomes 2, seed becomes 127 and i6 is 160, which is
        // even, so the XOR branch runs for every char.
        private fun decode(cs: CharArray, i: Int): String {
            val i1 = seed + 115
            state = i1 % 128
            val cs1 = CharArray(cs.size)
            val i3 = state + 125
            seed = i3 % 128
            var i5 = 0
            while (i5 < cs.size) {
                val i6 = seed + 33
                state = i6 % 128
                if (i6 % 2 != 0) {
                    cs1[i5] = ((cs[i5].code or i5 * i).toLong() and key).toInt().toChar()
                    i5 += 18
                    continue
                }
                cs1[i5] = ((cs[i5].code xor i5 * i).toLong() xor key).toInt().toChar()
                i5++
            }
            return String(cs1)
        }
    },

    OPTION_4 {
        private var state = 0
        private var seed = 1
        private val pool = charArrayOf('"')

        override fun icon(): Int {
            val i = state + 99
            seed = i % 128
            val icon = R.drawable.ic_recommend
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return icon
        }

        override fun itemImage(): Int {
            val i = state + 53
            seed = i % 128
            val image = R.drawable.module_offline_help_more_options_item_4
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return image
        }

        override fun text(): String {
            val i = state + 63
            seed = i % 128
            // First call: state 0 gives i = 63, which is odd, so decode runs with reverse set to
            // true.
            val s = (if (i % 2 == 0) decode(byteArrayOf(), false, intArrayOf())
            else decode(byteArrayOf(), true, intArrayOf())).intern()
            val i1 = seed + 77
            state = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        // arr must hold at least four ints: start and length of the slice taken from pool, a shift
        // and a rotation. The slice goes through the bs chain, then rotation, then reversal, then
        // the shift, in that order.
        private fun decode(bs: ByteArray?, reverse: Boolean, arr: IntArray): String {
            val i = state + 67
            seed = i % 128
            val start = arr[0]
            val length = arr[1]
            val shift = arr[2]
            val rotation = arr[3]
            var chars = CharArray(length)
            System.arraycopy(pool, start, chars, 0, length)
            if (bs != null) {
                val decoded = CharArray(length)
                var c = '\u0000'
                for (j in 0 until length) {
                    val i7 = seed + 39
                    state = i7 % 128
                    if (bs[j].toInt() != 1) {
                        // Each output is twice the pool char minus the previous output, plus 1
                        // where bs[j] is 1. With 'A' (65) and 'A' and bs = {0, 1}, the outputs are
                        // 130 and then 131 - 130 = 1.
                        decoded[j] = ((chars[j].code shl 1) - c.code).toChar()
                    } else {
                        val i9 = seed + 21
                        state = i9 % 128
                        decoded[j] = ((chars[j].code shl 1) + 1 - c.code).toChar()
                    }
                    c = decoded[j]
                }
                chars = decoded
            }
            // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes rest negative, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (j in 0 until length) {
                    reversed[j] = chars[length - j - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                val step = state + 29
                seed = step % 128
                for (j in 0 until length) {
                    // Uses arr[2], the same value as shift, subtracted from every char.
                    chars[j] = (chars[j].code - arr[2]).toChar()
                }
            }
            val s = String(chars)
            val i6 = state + 85
            seed = i6 % 128
            if (i6 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }
    },

    OPTION_5 {
        private val key = 6272982495377391218L
        private var seed = 1
        private var state = 0
        private val pool = charArrayOf('\u5052')

        override fun icon(): Int {
            val i = state + 73
            seed = i % 128
            val icon = R.drawable.ic_review
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return icon
        }

        // Unlike icon(), this method has no throwing branch. It only steps state and then seed.
        override fun itemImage(): Int {
            val i = seed + 121
            state = i % 128
            val image = R.drawable.module_offline_help_more_options_item_5
            val i2 = state + 101
            seed = i2 % 128
            return image
        }

        override fun text(): String {
            val i = state + 99
            seed = i % 128
            val c = (20582 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            // Color.red(0) is 0, so the length is 1. View.resolveSize(0, 0) gets an UNSPECIFIED
            // spec and returns 0 as the offset, so decode reads pool[0] alone.
            val i2 = Color.red(0) + 1
            val s = decode(c, i2, View.resolveSize(0, 0)).intern()
            val i3 = seed + 63
            state = i3 % 128
            if (i3 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

        // Reads length chars of pool starting at offset. The caller must keep offset + length
        // within pool.size.
        private fun decode(c: Char, length: Int, offset: Int): String {
            val cs = CharArray(length)
            val i2 = state + 23
            seed = i2 % 128
            for (i4 in 0 until length) {
                val i5 = seed + 43
                state = i5 % 128
                // Each char is the pool char XOR i4 * key XOR c, cut to 16 bits. At i4 = 0 the key
                // term is zero, so the result is pool[offset] XOR c.
                cs[i4] = (pool[offset + i4].code.toLong() xor (i4 * key) xor c.code.toLong()).toInt().toChar()
            }
            return String(cs)
        }
    };

    /**
     * Every constant overrides all three methods. icon and itemImage return drawable resource IDs,
     * and text returns the decoded label.
     */
    abstract fun icon(): Int
    abstract fun itemImage(): Int
    abstract fun text(): String
}
