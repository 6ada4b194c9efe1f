/*
 * Rebuilds a string from a slice of the shared char table and passes its interned form to
 * NameChecker.has. decode copies params[1] chars starting at params[0]. It then undoes a running
 * difference chain driven by the bytes, rotates, optionally reverses and finally adjusts each char
 * by params[2], in that order. Both methods advance counter and offset modulo 128, and that parity
 * picks the reverse flag in check.
 */
package app

object ShiftedStringCheck {
    private var table: CharArray = charArrayOf()
    private var counter = 0
    private var offset = 1

    @JvmStatic
    fun check(checker: NameChecker): Boolean {
        val i = offset + 11
        counter = i % 128
        val s: String = if (i % 2 != 0) {
            decode(byteArrayOf(), true, intArrayOf())
        } else {
            decode(byteArrayOf(), false, intArrayOf())
        }
        val result = checker.has(s.intern())
        val j = offset + 101
        counter = j % 128
        if (j % 2 == 0) {
            return result
        }
        (null as Array<Any>?)!!.size
        return result
    }

    // Takes a slice of the table and undoes the shift chain, the rotation, the optional reversal and the offset.
    private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
        // params needs at least four entries, and start plus length must fit inside table, or
        // arraycopy throws.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(table, start, chars, 0, length)
        if (bytes != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (k in 0 until length) {
                // Each output is twice the stored char minus the previous output, plus one when
                // the byte is 1; stored 97, previous 100, flag 1 gives 95.
                decoded[k] = if (bytes[k].toInt() == 1) {
                    ((chars[k].code shl 1) + 1 - previous.code).toChar()
                } else {
                    ((chars[k].code shl 1) - previous.code).toChar()
                }
                previous = decoded[k]
            }
            chars = decoded
        }
        // The first rotation chars move to the end, so "abcde" with rotation 2 becomes "cdeab"; a
        // rotation above length makes rest negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val rest = length - rotation
            System.arraycopy(copy, 0, chars, rest, rotation)
            System.arraycopy(copy, rotation, chars, 0, rest)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (k in 0 until length) {
                reversed[k] = chars[length - k - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            var k = 0
            while (k < length) {
                val step = counter + 93
                offset = step % 128
                // counter does not change inside this loop, so every pass takes the same branch:
                // either a left shift on every fourth char or a subtraction on every char.
                if (step % 2 == 0) {
                    chars[k] = (chars[k].code shl params[2]).toChar()
                    k += 4
                    continue
                }
                chars[k] = (chars[k].code - params[2]).toChar()
                k++
            }
        }
        val s = String(chars)
        val next = counter + 1
        offset = next % 128
        return s
    }
}
