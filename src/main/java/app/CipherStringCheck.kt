/*
 * Deciphers int pairs with a copy of the key table through StringCipher.transform, keeps the
 * requested number of leading chars and asks the NameChecker whether it has the interned result.
 * check and decode both advance the shared counter and offset fields modulo 128. The parity of
 * that running value decides whether the length passed to decode comes from 49 or from 53.
 */
package app

import android.text.TextUtils

object CipherStringCheck {
    private var key: IntArray = intArrayOf()
    private var counter = 0
    private var offset = 1

    @JvmStatic
    fun check(checker: NameChecker): Boolean {
        val i = counter + 55
        offset = i % 128
        val s: String = if (i % 2 != 0) {
            decode(intArrayOf(), 49 - TextUtils.getOffsetBefore("", 0))
        } else {
            decode(intArrayOf(), 53 shl TextUtils.getOffsetBefore("", 0))
        }
        val result = checker.has(s.intern())
        val j = offset + 53
        counter = j % 128
        return result
    }

    // Every pair of ints carries four chars that are deciphered in place with a copy of the key table.
    private fun decode(encoded: IntArray, length: Int): String {
        val entry = counter + 39
        offset = entry % 128
        val block = CharArray(4)
        val out = CharArray(encoded.size shl 1)
        // Working on a clone keeps anything transform writes into the table out of the shared key
        // field.
        val keyCopy = key.clone()
        var k = 0
        while (k < encoded.size) {
            val step = offset + 13
            counter = step % 128
            // The high and low 16 bits of each int become two chars, so 0x00410042 gives 'A' then
            // 'B'; encoded[k + 1] is read too, so the array needs an even size.
            block[0] = (encoded[k] shr 16).toChar()
            block[1] = encoded[k].toChar()
            block[2] = (encoded[k + 1] shr 16).toChar()
            block[3] = encoded[k + 1].toChar()
            StringCipher.transform(block, keyCopy, false)
            // Pair index k fills out[2k] to out[2k + 3]; k = 2 writes out[4..7].
            val pos = k shl 1
            out[pos] = block[0]
            out[pos + 1] = block[1]
            out[pos + 2] = block[2]
            out[pos + 3] = block[3]
            k += 2
        }
        // length may not exceed twice encoded.size, or the String constructor throws.
        val s = String(out, 0, length)
        val exit = offset + 13
        counter = exit % 128
        if (exit % 2 == 0) {
            return s
        }
        (null as Any?)!!.hashCode()
        return s
    }
}
