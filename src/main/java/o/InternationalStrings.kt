/*
 * Reads one string setting through PreferenceReader, using a key produced by decode, and returns
 * it, falling back when the reader returns null. The init block calls initKeys first, so the four
 * keys are set before decode passes them to CharPairCipher.decrypt. flowCounter and flowState are
 * counters that are advanced modulo 128 along the way.
 */
package o

import android.os.Process

object InternationalStrings {

    private var key1 = '\u0000'
    private var key2 = '\u0000'
    private var key3 = '\u0000'
    private var key4 = '\u0000'
    private var flowCounter = 1
    private var flowState = 0

    init {
        initKeys()
        val step = flowCounter + 29
        flowState = step % 128
    }

    fun value(): String {
        // Thread IDs below 4194304 shift down to 0, which gives decode a length of 31.
        var result = PreferenceReader().getString(decode(CharArray(0), 31 - (Process.myTid() shr 22)).intern())
        if (result == null) {
            val step = flowCounter + 65
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            result = ""
        }
        val exit = flowState + 17
        flowCounter = exit % 128
        return result
    }

    // Decrypts the chars two at a time and keeps the first `length` of them.
    private fun decode(chars: CharArray, length: Int): String {
        val entry = flowState + 71
        flowCounter = entry % 128
        val out = CharArray(chars.size)
        val pair = CharArray(2)
        var index = 0
        // Pairs are read as index and index + 1, so an array with an odd size fails on its last
        // char.
        while (index < chars.size) {
            pair[0] = chars[index]
            val next = index + 1
            pair[1] = chars[next]
            // The decrypted chars are read back from pair, so decrypt's result is whatever it
            // leaves in that array.
            CharPairCipher.decrypt(pair, key1, key2, key3, key4)
            out[index] = pair[0]
            out[next] = pair[1]
            index += 2
            val counter = flowCounter + 99
            flowState = counter % 128
        }
        // length must not exceed chars.size, and any chars past it are dropped.
        return String(out, 0, length)
    }

    fun initKeys() {
        key3 = '\u61d1'
        key2 = '\u7ee9'
        key4 = '\u13e4'
        key1 = '\u425f'
    }

}
