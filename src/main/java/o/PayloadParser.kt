/*
 * Parses a payload string into a kind, a zero-based index and a value. The constructor picks one
 * of two layouts by comparing the character at position 3 with a one-character string built by the
 * companion decoder, and the getters and isMatch only read the fields set there. Every method also
 * advances two counters shared by all instances, kept in 0 to 127 by the modulo, whose parity
 * selects branches inside that method.
 */
package o

class PayloadParser(payload: String) {
    /**
     * Second hex digit of the leading number minus one in the split layout, so it ranges from -1
     * to 14; 0 for a plain payload.
     */
    private var index: Int
    private val payloadValue: String
    /**
     * First hex digit of the leading number in the split layout, 1 to 15; 1 for a plain payload.
     */
    private var kind: Int

    init {
        val split = payload.split("||")
        // Position 3 must exist, so a payload shorter than four characters throws here.
        val substring = payload.substring(3, 4)
        if (substring == decode(byteArrayOf(1), false, intArrayOf(0, 1, 43, 1)).intern()) {
            // The first field must be a decimal integer of at least 16 so that its hex form has
            // two digits. For 33 the hex is 21, which gives kind 2 and index 0. A marker match
            // without a second field makes split[1] throw.
            val integer = Integer.valueOf(split[0])!!
            val hexString = Integer.toHexString(integer.toInt())
            val substring1 = hexString.substring(0, 1)
            val parseInt = substring1.toInt(16)
            kind = parseInt
            val substring2 = hexString.substring(1, 2)
            val parseInt2 = substring2.toInt(16)
            index = parseInt2 - 1
            payloadValue = split[1]
        } else {
            // Any other payload is kept whole as the value, with kind 1 and index 0, so isMatch
            // returns true for it.
            kind = 1
            index = 0
            payloadValue = payload
            sequenceA = (sequenceB + 53) % 128
        }
        val i = sequenceB + 43
        sequenceA = i % 128
        if (i % 2 != 0) {
            val i1 = 89 / 0
        }
    }

    /**
     * True only for kind 1 with index 0. For example, a leading number of 17 has hex 11, which
     * gives kind 1, index 0 and a match.
     */
    fun isMatch(): Boolean {
        val match: Boolean
        if (this.kind == 1) {
            val i = sequenceA + 37
            sequenceB = i % 128
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            if (index != 0) {
                match = false
            } else {
                sequenceA = (sequenceB + 103) % 128
                match = true
            }
        } else {
            match = false
        }
        val i2 = sequenceB + 115
        sequenceA = i2 % 128
        if (i2 % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return match
    }

    fun getValue(): String {
        val i = sequenceB + 99
        sequenceA = i % 128
        val i2 = sequenceA + 65
        sequenceB = i2 % 128
        val i3 = i2 % 2
        return payloadValue
    }

    fun getIndex(): Int {
        val i = sequenceB + 17
        sequenceA = i % 128
        val i2 = i % 2
        val i3 = index
        val i4 = sequenceA + 7
        sequenceB = i4 % 128
        val i5 = i4 % 2
        return i3
    }

    fun getKind(): Int {
        val i = sequenceA + 81
        sequenceB = i % 128
        val result = kind
        if (i % 2 == 0) {
            (null as PayloadParser?)!!.hashCode()
        }
        return result
    }

    companion object {
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private val encodedChars: CharArray = charArrayOf('S')

        // Decodes a string from the encoded character table: params are start, length, offset and rotation.
        private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            val i = sequenceA + 87
            sequenceB = i % 128
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // The table must hold at least start plus length chars, or arraycopy throws.
            System.arraycopy(encodedChars, start, chars, 0, length)
            // With a bit array, each output char is twice the table char plus its bit, minus the
            // previous output char, so each step depends on the one before. The bit array must
            // hold at least length entries.
            if (bytes != null) {
                val shifted = CharArray(length)
                var previous: Char = '\u0000'
                for (j in 0 until length) {
                    sequenceA = (sequenceB + 83) % 128
                    shifted[j] = if (bytes[j] == 1.toByte()) {
                        ((chars[j].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[j].code shl 1) - previous.code).toChar()
                    }

                    previous = shifted[j]
                }
                chars = shifted
            }
            if (rotation > 0) {
                val j = sequenceB + 33
                sequenceA = j % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                if (j % 2 != 0) {
                    System.arraycopy(copy, 1, chars, length / rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length ushr rotation)
                } else {
                    // This is a left rotation: the first rotation chars move to the end, so abcd
                    // with rotation 1 becomes bcda.
                    val splitAt = length - rotation
                    System.arraycopy(copy, 0, chars, splitAt, rotation)
                    System.arraycopy(copy, rotation, chars, 0, splitAt)
                }
            }
            if (reverse) {
                val reversed = CharArray(length)
                var j = 0
                while (j < length) {
                    val k = sequenceA + 125
                    sequenceB = k % 128
                    if (k % 2 == 0) {
                        reversed[j] = chars[(length - j) / 0]
                        j += 58
                        continue
                    }
                    // Mirrors the order so that the last char comes first.
                    reversed[j] = chars[length - j - 1]
                    j++
                }
                sequenceA = (sequenceB + 71) % 128
                chars = reversed
            }
            // A zero or negative offset leaves the char codes unchanged.
            if (offset > 0) {
                for (j in 0 until length) {
                    chars[j] = (chars[j].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
