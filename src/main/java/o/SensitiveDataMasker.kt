/*
 * Masks strings by keeping a few leading or trailing characters and filling the rest with runs
 * from padding, while separators and labels are built at run time by transform from the shared
 * chars table. Each public method advances the stateA/stateB counters, and the parity of a step
 * picks between branches. loadData must fill key and chars before any method runs, and the init
 * block ensures this by calling it first. The counters are shared object state with no
 * synchronization, so calls from several threads interleave their updates.
 */
package o

import android.view.ViewConfiguration

object SensitiveDataMasker {
    // Counters that drive the branch choices below.
    private var stateA = 1
    /**
     * Source table that transform slices by offset and length; only loadData sets it.
     */
    private lateinit var chars: CharArray
    /**
     * Mixed into each decoded character by decodeChars, by subtraction or XOR depending on the
     * branch.
     */
    private var key = 0L
    private var stateB = 0

    init {
        // Runs before any other member, so chars and key are set before the first transform or
        // decodeChars call.
        loadData()
        val step = stateA + 5
        // With stateA at its initial 1, step is 6, so stateB becomes 6 and the odd branch below is
        // not taken on load.
        stateB = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun wrapText(str: String): String {
        // take and takeLast accept short strings: "ab" gives "(ab)", then the separator, then
        // "ab".
        val prefix = "(" + str.take(2) + ")"
        val suffix = str.takeLast(4)
        val concat = prefix + " " + transform(byteArrayOf(), true, intArrayOf()).intern() + " " + suffix
        val step = stateA + 109
        stateB = step % 128
        if (step % 2 == 0) {
            return concat
        }
        (null as SensitiveDataMasker?)!!.baseHashCode()
        return concat
    }

    fun joinParts(str: String?): String {
        var result = ""
        // Null or empty input returns an empty string before any splitting.
        if (str == null || str.length <= 0) {
            return ""
        }
        // The code below reads parts[1], so it relies on the input containing this separator at
        // least once.
        val parts = str.split(transform(byteArrayOf(), true, intArrayOf()).intern()).toTypedArray()
        // A 5-character part becomes its first char, padding(3), then its last char; a 1-character
        // part calls padding(-1), which returns "", so that char appears twice.
        val head = parts[0].take(1) + padding(parts[0].length - 2) + parts[0].takeLast(1)
        val rest = parts[1].split(transform(byteArrayOf(), false, intArrayOf()).intern()).toTypedArray()
        val length = rest.size
        if (length > 0) {
            val step = stateA + 13
            stateB = step % 128
            var index = 0
            do {
                if (index == 0) {
                    result = result + rest[index].take(1) + padding(rest[index].length - 2) + rest[index].takeLast(1)
                } else {
                    // Later pieces are kept whole with one leading dot, so "com" becomes ".com".
                    result = result + rest[index].padStart(rest[index].length + 1, '.')
                }
                index++
            } while (index < length)
        }
        val joined = head + transform(byteArrayOf(), true, intArrayOf()).intern() + result
        val step = stateA + 27
        stateB = step % 128
        return joined
    }

    fun splitHalf(str: String): String {
        val step = stateB + 89
        stateA = step % 128
        // Step parity picks which transform variant, reversed or not, is stripped for the
        // emptiness check, while the split below always uses the reversed variant.
        if (step % 2 != 0) {
            if (str.replace(transform(byteArrayOf(), true, intArrayOf()).intern(), "") == "") {
                return ""
            }
        } else {
            if (str.replace(transform(byteArrayOf(), false, intArrayOf()).intern(), "") == "") {
                return ""
            }
        }
        val parts = str.split(transform(byteArrayOf(), true, intArrayOf()).intern(), limit = 2).toTypedArray()
        val encryptPassword = parts[1]
        // Half is rounded down, so a 7-character part has its first 3 characters masked with
        // padding(3).
        val index = parts[1].length / 2
        val substring = encryptPassword.substring(0, index)
        // replace swaps every occurrence of the leading half, so "abab" masks both "ab" runs.
        val replaced = encryptPassword.replace(substring, padding(parts[1].length / 2))
        // padStart with no pad character inserts one space, and the separator itself is not put
        // back.
        val result = parts[0] + replaced.padStart(replaced.length + 1)
        val step2 = stateA + 9
        stateB = step2 % 128
        return result
    }

    fun tail(str: String): String {
        var data: String
        val step = stateA + 35
        stateB = step % 128
        // Both branches assign the same value, and the test only advances the counters.
        if (step % 2 != 0) {
            data = transform(byteArrayOf(), true, intArrayOf()).intern()
        } else {
            data = transform(byteArrayOf(), true, intArrayOf()).intern()
        }
        val shouldMask: Boolean
        // Empty input always leaves shouldMask false, so the initial transform string is returned.
        if (str.length > 0) {
            val step2 = stateB + 119
            stateA = step2 % 128
            shouldMask = step2 % 2 != 0
        } else {
            val step2 = stateA + 45
            stateB = step2 % 128
            shouldMask = false
        }
        if (shouldMask) {
            val step3 = stateB + 19
            stateA = step3 % 128
            // For "123456" the result is the transform string, then "12", then padding(4).
            if (str.length >= 4) {
                data = transform(byteArrayOf(), true, intArrayOf()).intern() + str.take(str.length - 4) + padding(4)
            }
        }
        return data
    }

    fun padding(count: Int): String {
        val first = stateA + 7
        stateB = first % 128
        var remaining = count
        var data = ""
        // Zero or negative counts skip the loop and return an empty string.
        while (remaining > 0) {
            val step = stateA + 55
            stateB = step % 128
            val piece: String
            if (step % 2 != 0) {
                remaining += 20
                piece = decodeChars(charArrayOf(), 14864 shl (ViewConfiguration.getDoubleTapTimeout() shr 109))
            } else {
                remaining--
                piece = decodeChars(charArrayOf(), 5531 - (ViewConfiguration.getDoubleTapTimeout() shr 16))
            }
            // intern returns the pooled instance of each piece before it is appended.
            data = data + piece.intern()
        }
        val last = stateB + 87
        stateA = last % 128
        return data
    }

    private fun decodeChars(input: CharArray, seed: Int): String {
        val first = stateB + 47
        stateA = first % 128
        // One output character per input character, so empty input gives an empty string.
        val decoded = CharArray(input.size)
        var index = 0
        while (index < input.size) {
            val step = stateA + 59
            stateB = step % 128
            if (step % 2 != 0) {
                // The Long result with key is cut back to 16 bits by toInt().toChar().
                decoded[index] = ((input[index].code and (index ushr seed)).toLong() - key).toInt().toChar()
            } else {
                decoded[index] = ((input[index].code xor (index * seed)).toLong() xor key).toInt().toChar()
            }
            index++
        }
        return String(decoded)
    }

    // Builds a string from a slice of the shared character table.
    private fun transform(bArr: ByteArray?, z: Boolean, iArr: IntArray): String {
        // iArr holds start, length, delta and rotation in that order, and the range start until
        // start+length must lie within chars.
        val start = iArr[0]
        val length = iArr[1]
        val delta = iArr[2]
        val rotation = iArr[3]
        val table = chars
        var copyOfRange = table.copyOfRange(start, start + length)
        // Each char is rebuilt from its slice value and the previous rebuilt char: doubled minus
        // previous when the flag byte is not 1, otherwise doubled plus one or halved depending on
        // counter parity.
        if (bArr != null) {
            val first = stateB + 59
            stateA = first % 128
            val unpacked = CharArray(length)
            var index = 0
            var previous = '\u0000'
            while (index < length) {
                val step = stateB + 59
                stateA = step % 128
                if (bArr[index].toInt() != 1) {
                    unpacked[index] = ((copyOfRange[index].code shl 1) - previous.code).toChar()
                } else {
                    val inner = stateB + 79
                    stateA = inner % 128
                    if (inner % 2 != 0) {
                        unpacked[index] = ((copyOfRange[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        unpacked[index] = ((copyOfRange[index].code ushr 1) + 0 - previous.code).toChar()
                    }
                }
                previous = unpacked[index]
                index++
                val after = stateA + 39
                stateB = after % 128
            }
            copyOfRange = unpacked
        }
        // Rotation moves the first rotation chars to the end, so "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
            val first = stateA + 109
            stateB = first % 128
            val rotated = CharArray(length)
            copyOfRange.copyInto(rotated, 0, 0, length)
            val tailStart = length - rotation
            rotated.copyInto(copyOfRange, tailStart, 0, rotation)
            rotated.copyInto(copyOfRange, 0, rotation, rotation + tailStart)
            val after = stateA + 65
            stateB = after % 128
        }
        // z reverses the chars, so "abc" becomes "cba".
        if (z) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                val step = stateB + 19
                stateA = step % 128
                reversed[index] = copyOfRange[length - index - 1]
            }
            copyOfRange = reversed
        }
        // Each char is shifted down by delta, so delta 1 turns "b" into "a".
        if (delta > 0) {
            val first = stateB + 1
            stateA = first % 128
            for (index in 0 until length) {
                copyOfRange[index] = (copyOfRange[index].code - iArr[2]).toChar()
            }
        }
        return String(copyOfRange)
    }

    /**
     * init calls this first, and calling it again replaces the table and key that all methods
     * read.
     */
    internal fun loadData() {
        key = 6204151479149498230L
        chars = charArrayOf()
    }

    /**
     * Returns the identity-based hashCode inherited from Any.
     */
    private fun baseHashCode(): Int {
        return super.hashCode()
    }
}
