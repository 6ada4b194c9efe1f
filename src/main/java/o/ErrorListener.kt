/*
 * Handles the socket error callback by logging it and recording a session event whose name comes
 * from decode. The callback and decode both step two shared companion counters modulo 128, and the
 * parity of a step picks a branch in each.
 */
package o

import android.widget.ExpandableListView

import itau.com.avimessenger.util.MessengerSession

internal class ErrorListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        // Worked trace from the initial counters: stateIndex becomes 11, decode leaves
        // cardSelectedIndex at 92, so the later step is 207, which is odd.
        stateIndex = (cardSelectedIndex + 11) % 128
        android.util.Log.d(owner.javaClass.name, "call: onError - socket")
        // getPackedPositionType(0L) is 0 for a group position, so the length argument is 5.
        MessengerSession.registerEvent(decode(intArrayOf(), 5 - ExpandableListView.getPackedPositionType(0L)).intern())
        val step = cardSelectedIndex + 115
        stateIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string
    private fun decode(data: IntArray, length: Int): String {
        val step = stateIndex + 13
        cardSelectedIndex = step % 128
        val block: CharArray
        val decoded: CharArray
        // The parity of step chooses the block size and how many output chars are allocated.
        if (step % 2 == 0) {
            block = CharArray(4)
            decoded = CharArray(data.size shl 1)
        } else {
            block = CharArray(2)
            decoded = CharArray(data.size * 1)
        }
        // Decryption works on a copy, leaving the companion keyTable as it is for later calls.
        val table = keyTable.clone()
        cardSelectedIndex = (stateIndex + 81) % 128
        var i = 0
        // Each pass reads two ints as four 16-bit chars, high half before low half, decrypts them
        // as one block and writes them at index 2*i.
        while (i < data.size) {
            block[0] = (data[i] shr 16).toChar()
            block[1] = data[i].toChar()
            block[2] = (data[i + 1] shr 16).toChar()
            block[3] = data[i + 1].toChar()
            BlockCipher.decrypt(block, table, false)
            val t = i shl 1
            decoded[t] = block[0]
            decoded[t + 1] = block[1]
            decoded[t + 2] = block[2]
            decoded[t + 3] = block[3]
            i += 2
        }
        // Only the first length chars become the result.
        return String(decoded, 0, length)
    }

    private companion object {
        @JvmField
        var cardSelectedIndex: Int = 0
        @JvmField
        var stateIndex: Int = 1
        private var keyTable = intArrayOf()
    }
}
