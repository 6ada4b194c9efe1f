/*
 * Pairs a result with an optional Throwable handler and gives the pair value equality over both
 * parts; toString adds a suffix built at runtime by the private routine in the companion.
 */
package o

import android.view.ViewConfiguration

public class CompletedWithCancellation(
    @JvmField val result: Any?,
    onCancellation: Function1<in Throwable, Unit>?
) {
    /**
     * The unchecked cast only drops the in-projection so the field can be called with any
     * Throwable.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val onCancellation: Function1<Throwable, Unit>? =
        onCancellation as Function1<Throwable, Unit>?

    override fun hashCode(): Int {
        // A null part adds 0; a null result with no handler hashes to 0.
        val hashCode = (result?.hashCode() ?: 0) * 31
        return hashCode + (onCancellation?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CompletedWithCancellation) {
            // Handlers match only when their own equals says so.
            if (result != other.result || onCancellation != other.onCancellation) {
                return false
            }
            return true
        }
        return false
    }

    override fun toString(): String {
        // The shift comes from getJumpTapTimeout() shifted right 16 bits, subtracted from 127.
        return "CompletedWithCancellation(result=" + result + ", onCancellation=" + onCancellation +
            decode(byteArrayOf(-127), null, null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
    }

    private companion object {
        private var counter = 1
        private var state = 0
        private var offset = 208
        private var decodeBytes = true
        private var decodeChars = true
        private var table = charArrayOf('\u00f9')

        // Decodes an obfuscated string constant.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            // Walks the input from last element to first, uses each value adjusted by shift as an
            // index into table, and subtracts offset from the char found.
            val source = table
            val base = offset
            var index = 0
            if (decodeBytes) {
                val step = counter + 27
                state = step % 128
                val length = bytes!!.size
                val output = CharArray(length)
                // counter is never changed in this class, so step is 28, even, and index starts at
                // 0.
                if (step % 2 != 0) {
                    index = 1
                }
                state = (counter + 63) % 128
                while (index < length) {
                    output[index] = source[bytes[length - 1 - index] + shift] - base
                    index++
                }
                return String(output)
            }
            if (decodeChars) {
                val length = chars!!.size
                val output = CharArray(length)
                while (index < length) {
                    output[index] = source[chars[length - 1 - index].code - shift] - base
                    index++
                }
                return String(output)
            }
            val length = ints!!.size
            val output = CharArray(length)
            while (index < length) {
                output[index] = source[ints[length - 1 - index] - shift] - base
                index++
            }
            return String(output)
        }
    }
}
