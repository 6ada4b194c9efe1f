/*
 * Builds a string by mixing each encoded char with its index times a step and then with the fixed
 * long key. The interned result goes to NameChecker.has. The step depends on the parity of offset
 * plus 125 and on Process.getThreadPriority. Both methods advance counter and offset modulo 128.
 */
package app

import android.os.Process

object XorStringCheck {
    private var xorKey = -165246014724627580L
    private var offset = 1
    private var counter = 0

    @JvmStatic
    fun check(checker: NameChecker): Boolean {
        val i = offset + 125
        counter = i % 128
        val s: String = if (i % 2 != 0) {
            // Int shift counts use only their low five bits, so ushr 41 acts as ushr 9.
            decode(charArrayOf(), 26484 shl ((Process.getThreadPriority(0) ushr 41) - 55))
        } else {
            decode(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 1223)
        }
        return checker.has(s.intern())
    }

    // Each char is mixed with its index times the step and then with the long key.
    private fun decode(encoded: CharArray, step: Int): String {
        var t = counter + 41
        offset = t % 128
        var k = 0
        val out = CharArray(encoded.size)
        while (k < encoded.size) {
            t = counter + 53
            offset = t % 128
            // toChar keeps only the low 16 bits, so only the key's lowest 16 bits affect the
            // output; at k = 0 the step drops out entirely.
            val mixed = (encoded[k].code xor k * step).toLong()
            out[k] = (mixed xor xorKey).toInt().toChar()
            k++
            t = offset + 59
            counter = t % 128
        }
        val s = String(out)
        t = offset + 13
        counter = t % 128
        if (t % 2 != 0) {
            (null as Array<Any>?)!!.size
            return s
        }
        return s
    }
}
