/*
 * Exposes isActivated, which asks ActivationCheck.current whether a key string built by decode is
 * enabled. decode XORs each input character with a state value updated by KeyStream.advance and
 * with the three mask fields. The getter and decode both update the two counters, each time modulo
 * 128.
 */
package o

import android.view.ViewConfiguration
import app.ActivationCheck

object ChequeRecyclerViewAdapter {
    private var secondaryCounter = 0
    private var primaryCounter = 1
    private var intMask = 0
    private var longMask = 0L
    private var charMask = '\ua8fc'

    /**
     * Both branches use the same checker. Only the salt and offset passed to decode change with
     * the parity of entry.
     */
    @JvmStatic
    val isActivated: Boolean
        get() {
            val entry = primaryCounter + 67
            secondaryCounter = entry % 128
            val checker: ActivationCheck
            val key: String
            if (entry % 2 != 0) {
                checker = ActivationCheck.current
                key = decode(charArrayOf(), charArrayOf(),
                        (61141 % (ViewConfiguration.getFadingEdgeLength() + 114)).toChar(), android.os.Process.myTid() shr 53,
                        charArrayOf())
            } else {
                checker = ActivationCheck.current
                key = decode(charArrayOf(), charArrayOf(),
                        (61141 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), android.os.Process.myTid() shr 22,
                        charArrayOf())
            }
            return checker.isEnabled(key.intern())
        }

    // Decodes the input by xoring each character with an advancing key stream and the fixed masks
    private fun decode(input: CharArray, seed: CharArray, salt: Char, offset: Int, key: CharArray): String {
        val entry = primaryCounter + 13
        secondaryCounter = entry % 128
        // The array clones mean KeyStream.advance and the two writes below change only local
        // copies. seed must have at least one element and key at least three.
        val state = seed.clone()
        val stream = key.clone()
        state[0] = (salt.code xor state[0].code).toChar()
        stream[2] = (stream[2].code + offset).toChar()
        val length = input.size
        val output = CharArray(length)
        val loopEntry = primaryCounter + 77
        secondaryCounter = loopEntry % 128
        for (index in 0 until length) {
            val step = secondaryCounter + 15
            primaryCounter = step % 128
            KeyStream.advance(state, stream, index)
            // Character index uses state slot (index + 3) % 4, so index 0 reads slot 3 and index 1
            // reads slot 0. The XOR is done as a Long and then cut back to a Char's 16 bits.
            output[index] = (input[index].code.toLong() xor state[(index + 3) % 4].code.toLong() xor longMask
                    xor intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
        }
        return String(output)
    }
}
