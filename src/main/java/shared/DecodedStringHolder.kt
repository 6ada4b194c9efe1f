/*
 * Keeps one process-wide string: at class load it is built by feeding an int array through a char
 * block cipher keyed by a copy of the table, then read with getDecoded or replaced with
 * setDecoded. Because the holder is an object, a replacement is seen by every later caller.
 */
package shared

import android.os.Process
import kotlin.math.sign
import support.CharBlockCipher

object DecodedStringHolder {
    private var table: IntArray = intArrayOf()
    private var decoded: String =
        getPackageVersion(intArrayOf(), Process.getElapsedCpuTime().sign + 15).intern()

    fun setDecoded(decoded: String) {
        this.decoded = decoded
    }

    fun getDecoded(): String {
        return decoded
    }

    // Each pair of ints yields four chars, which are run through the block cipher keyed by the table.
    private fun getPackageVersion(input: IntArray, amount: Int): String {
        val m: CharArray = CharArray(4)
        val output: CharArray = CharArray(input.size shl 1)
        // Works on a clone, so any changes the cipher makes to its key array stay off the shared
        // table.
        val t: IntArray = table.clone()
        var i = 0
        val n: Int = input.size
        while (i < n) {
            val q: Int = i + 1
            val _item: Int = input[i]
            val _otherItem: Int = input[q]
            // The high 16 bits of each int become one char and the low 16 bits, truncated by
            // toChar, the next.
            m[0] = (_item shr 16).toChar()
            m[1] = _item.toChar()
            m[2] = (_otherItem shr 16).toChar()
            m[3] = _otherItem.toChar()
            CharBlockCipher.process(m, t, false)
            // Pair index i maps to output offset 2i; for i = 2 the chars land in slots 4 to 7.
            val o: Int = i shl 1
            output[o] = m[0]
            output[o + 1] = m[1]
            output[o + 2] = m[2]
            output[o + 3] = m[3]
            i += 2
        }

        return String(output, 0, amount)
    }
}
