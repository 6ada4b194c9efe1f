/*
 * Builds one string when the object is first used, by running a table-driven character decoder
 * over keys that initKeys installs. decodeString takes its length from its arguments or, when they
 * sum to -1, from the byte or short table. It then steps through the table index by index and
 * derives each character from the one before it. The nested ValueHolder keeps a settable string,
 * and each write also runs a separate XOR decoder whose output is interned and not kept. The
 * parity of the shared seed counters picks which formula each step uses.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.sign

object WithdrawalData {
    /**
     * This is added to the last decodeString argument to give the first character.
     */
    private var keyData: Int = 0
    /**
     * This offsets both the length argument and the table entry that supplies a length.
     */
    private var `object`: Int = 0
    /**
     * This is checked before shorts, and while it is non-null it is the table that every step
     * reads.
     */
    private var `data`: ByteArray? = null
    /**
     * This is added to black to form each table index.
     */
    private var base: Int = 0
    // branch counters: seedC stays odd and seedD even
    private var seedD: Int = 0
    private var seedC: Int = 1
    private var shorts: ShortArray? = null
    /**
     * It is set once in init and never reassigned.
     */
    private val decoded: String

    init {
        // This must come first, because decodeString reads keyData, object, data and base, which
        // are zero or null until it runs.
        initKeys()
        decoded = decodeString(
            602985498 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 53,
            (101 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toShort(),
            TextUtils.getCapsMode("", 0, 0).toByte(),
            -1747017997 - TextUtils.lastIndexOf("", '0', 0)
        ).intern()
        seedD = (seedC + 35) % 128
    }

    /**
     * The result length is white + object, or a table lookup when that sum is -1, and a zero or
     * negative length gives an empty string.
     */
    private fun decodeString(black: Int, white: Int, getter: Short, setter: Byte, nextPotentialAttributionTag: Int): String {
        val builder = StringBuilder()
        var length = white + `object`
        // A length of exactly -1 is the signal to fetch the real length from the table.
        val fromTable = length == -1
        if (fromTable) {
            val bytes = `data`
            if (bytes != null) {
                val counter = seedC + 61
                seedD = counter % 128
                // While seedC stays odd the counter is even, so the additive lookup bytes[base +
                // black] + object is the one used.
                val stored = if (counter % 2 != 0) {
                    bytes[base * black].toInt() shl `object`
                } else {
                    bytes[base + black] + `object`
                }
                // The value is truncated to a byte, so a length read from the table is at most
                // 127.
                length = stored.toByte().toInt()
            } else {
                length = (shorts!![base + black] + `object`).toShort().toInt()
            }
        }
        if (length > 0) {
            seedC = (seedD + 43) % 128
            // Reading starts at the end of the span; for example, black + base = 10 with length 4
            // starts at 12, or at 13 when the length came from the table.
            var index = black + length - 2 + base
            if (fromTable) {
                index += 1
            } else {
                seedC = (seedD + 123) % 128
            }
            // The first character needs no table entry, and each later one is built from the
            // character before it.
            var attributionTag: Char = (nextPotentialAttributionTag + keyData).toChar()
            builder.append(attributionTag)

            for (i in 1 until length) {
                val next: Int
                val code: Int
                val bytes = `data`
                if (bytes != null) {
                    val counter = seedC + 107
                    seedD = counter % 128
                    // seedC odd gives an even counter here too, so the additive step that moves to
                    // index - 1 runs.
                    if (counter % 2 != 0) {
                        next = index + 123
                        code = attributionTag.code *
                            ((bytes[index].toInt() ushr getter.toInt()).toByte().toInt() or setter.toInt())
                    } else {
                        next = index - 1
                        // For example, previous code 65, entry 3, getter 2 and setter 0 give 65 +
                        // (5 xor 0) = 70.
                        code = attributionTag.code + ((bytes[index] + getter).toByte().toInt() xor setter.toInt())
                    }
                } else {
                    next = index - 1
                    // This is the same step over the short table, truncating to a short instead of
                    // a byte.
                    code = attributionTag.code + ((shorts!![index] + getter).toShort().toInt() xor setter.toInt())
                }
                attributionTag = code.toChar()
                index = next
                builder.append(attributionTag)
            }
        }
        return builder.toString()
    }

    /**
     * It fills the keys that decodeString needs, and the data table it installs is non-null, so
     * the byte path is chosen over shorts.
     */
    internal fun initKeys() {
        keyData = 1747018091
        `object` = 68
        `data` = byteArrayOf()
        base = -602985498
    }

    /**
     * It holds one string whose setter also runs decodeChars, while reads return the stored field
     * unchanged.
     */
    object ValueHolder {
        // branch counters: seedA stays odd and seedE even
        private var seedA: Int = 1
        /**
         * This is multiplied by the position in decodeChars, so it leaves the character at index 0
         * untouched.
         */
        private var key: Long = 0
        /**
         * These are the source characters for decodeChars, filled by initKeys.
         */
        private var chars = charArrayOf()
        private var seedE: Int = 0

        var value: String = ""
            get() {
                seedE = (seedA + 91) % 128
                val current = field
                val counter = seedA + 105
                seedE = counter % 128
                if (counter % 2 != 0) {
                    // never taken while seedA stays odd
                    throw ArithmeticException("/ by zero")
                }
                return current
            }
            set(value) {
                val counter = seedA + 13
                seedE = counter % 128
                // While seedA stays odd the counter is even, so the second decodeChars call runs;
                // either way its result is not kept and the field is assigned.
                if (counter % 2 != 0) {
                    decodeChars(
                        (30054 - ViewConfiguration.getPressedStateDuration() * 30).toChar(),
                        75 % TextUtils.indexOf("", '?', 1),
                        View.getDefaultSize(1, 0)
                    ).intern()
                } else {
                    decodeChars(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 24485).toChar(),
                        TextUtils.indexOf("", '0', 0) + 8,
                        View.getDefaultSize(0, 0)
                    ).intern()
                }
                field = value
            }

        init {
            // The keys are loaded before any accessor can reach decodeChars.
            initKeys()
            val counter = seedA + 47
            seedE = counter % 128
            if (counter % 2 != 0) {
                // never taken while seedA stays odd
                throw NullPointerException()
            }
        }

        private fun decodeChars(mask: Char, length: Int, offset: Int): String {
            val first = seedE + 121
            seedA = first % 128
            val result = CharArray(length)
            // first is odd while seedE is even, so decoding starts at index 0 rather than 1.
            var index = if (first % 2 == 0) 1 else 0
            seedE = (seedA + 105) % 128
            while (index < length) {
                val counter = seedA + 23
                seedE = counter % 128
                // seedA is odd after the step above, so counter is even and the XOR step below
                // runs, advancing one index at a time.
                if (counter % 2 != 0) {
                    result[index] = (chars[offset % index].code.toLong() - (index - key) + mask.code).toInt().toChar()
                    index += 86
                    continue
                }
                // At index 0 the key term is zero, so the first character is chars[offset] xor
                // mask.
                result[index] = (chars[offset + index].code.toLong() xor (index * key) xor mask.code.toLong()).toInt().toChar()
                index++
            }
            val decodedValue = String(result)
            val last = seedE + 51
            seedA = last % 128
            if (last % 2 == 0) {
                // never taken while seedE stays even
                throw ArithmeticException("/ by zero")
            }
            return decodedValue
        }

        /**
         * It supplies the chars source and the key that decodeChars uses.
         */
        internal fun initKeys() {
            chars = charArrayOf()
            key = -7152843176693879405L
        }
    }
}
