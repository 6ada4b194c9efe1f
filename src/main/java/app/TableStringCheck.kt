/*
 * Turns an index array into a string by reading the shared table back to front, adding or
 * subtracting a shift on each index and subtracting charOffset from each looked-up char. The
 * interned result goes to NameChecker.has. Both check methods pass an empty byte array with null
 * char and int arrays and differ in how they derive the shift. decode picks its input by useBytes,
 * then useChars, and every method advances counter and offset modulo 128.
 */
package app

import android.util.TypedValue
import android.view.ViewConfiguration

object TableStringCheck {
    private var counter = 0
    private var table: CharArray = charArrayOf()
    private var offset = 1
    /**
     * Subtracted from every char read out of table.
     */
    private var charOffset = 89
    /**
     * No code in this object assigns either flag, so decode reads from the byte array.
     */
    private var useChars = true
    private var useBytes = true

    @JvmStatic
    fun checkPrimary(checker: NameChecker): Boolean {
        val i = counter + 99
        offset = i % 128
        val s: String
        if (i % 2 != 0) {
            val bytes = byteArrayOf()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The fraction's sign maps to 1, 0 or -1, giving a shift of 128, 127 or 126.
            s = decode(bytes, null, null, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127)
        } else {
            val bytes = byteArrayOf()
            val fraction = TypedValue.complexToFraction(0, 2.0f, 2.0f)
            // The shift count is masked to its low five bits, so 52 ushr 1 is 26, ushr 0 is 52 and
            // ushr -1 (31) is 0.
            s = decode(bytes, null, null, 52 ushr (if (fraction > 1.0f) 1 else if (fraction == 1.0f) 0 else -1))
        }
        val result = checker.has(s.intern())
        val j = counter + 61
        offset = j % 128
        return result
    }

    @JvmStatic
    fun checkSecondary(checker: NameChecker): Boolean {
        val i = offset + 1
        counter = i % 128
        val result = checker.has(
            decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
        )
        val j = offset + 51
        counter = j % 128
        if (j % 2 == 0) {
            return result
        }
        (null as Any?)!!.hashCode()
        return result
    }

    // Reads table entries by index in reverse order, from the input that the flags select.
    private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
        val t = offset + 69
        counter = t % 128
        val source = table
        val base = charOffset
        val fromBytes: Boolean
        if (t % 2 != 0) {
            fromBytes = useBytes
            (null as Array<Any>?)!!.size
        } else {
            fromBytes = useBytes
        }
        if (!fromBytes) {
            if (useChars) {
                val length = chars!!.size
                val out = CharArray(length)
                for (k in 0 until length) {
                    // The char code minus shift must land inside table or the lookup throws.
                    out[k] = (source[chars[length - 1 - k].code - shift].code - base).toChar()
                }
                return String(out)
            }
            val length = ints!!.size
            val out = CharArray(length)
            var k = 0
            while (k < length) {
                out[k] = (source[ints[length - 1 - k] - shift].code - base).toChar()
                k++
                val step = counter + 47
                offset = step % 128
            }
            return String(out)
        }
        val length = bytes.size
        val out = CharArray(length)
        var k = 0
        while (k < length) {
            // Output k reads input length-1-k; bytes are signed, so with shift 127 a byte of -1
            // reads entry 126 and -128 gives index -1 and throws.
            out[k] = (source[bytes[length - 1 - k] + shift].code - base).toChar()
            k++
            val step = offset + 31
            counter = step % 128
        }
        return String(out)
    }
}
