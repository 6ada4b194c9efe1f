/*
 * Forwards a batch of socket messages to the owner's message listener through
 * socketMapper.toMessages, after logging a line built by decode. decode runs a per-position key
 * stream over copies of its seeds, and both it and the callback step two companion counters modulo
 * 128.
 */
package o

import android.util.TypedValue
import android.widget.ExpandableListView

internal class MessagesListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        val eventListenerMessage = owner.mEventListenerMessage
        if (eventListenerMessage != null) {
            val name = owner.javaClass.name
            val seed = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            android.util.Log.d(
                name,
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    seed,
                    if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                    charArrayOf()
                ).intern()
            )
            // With no arguments only counter moves, so nothing reaches the listener.
            if (args.isEmpty()) {
                counter = (stateIndex + 43) % 128
            } else {
                // Worked trace: decode leaves stateIndex at 17, then with counter 0 this sets
                // stateIndex to 23 and counter to (23 + 111) % 128 = 6.
                stateIndex = (counter + 23) % 128
                counter = (stateIndex + 111) % 128
                eventListenerMessage.onMessages(owner.socketMapper.toMessages(args[0].toString()))
            }
        }
    }

    // Decodes an obfuscated string
    private fun decode(data: CharArray, keySeed: CharArray, first: Char, offset: Int, ivSeed: CharArray): String {
        stateIndex = (counter + 103) % 128
        // The seeds are cloned so the caller's arrays are not altered by the mixing below.
        val key = keySeed.clone()
        val iv = ivSeed.clone()
        // first is folded into key[0] and offset into iv[2] before any stream step, so both change
        // every output char.
        key[0] = (first.code xor key[0].code).toChar()
        iv[2] = (iv[2].code + offset).toChar()
        val length = data.size
        val decoded = CharArray(length)
        for (i in 0 until length) {
            // KeyStream.advance updates key and iv for position i; the output char is then XORed
            // with key[(i + 3) % 4] and the three companion constants.
            KeyStream.advance(key, iv, i)
            decoded[i] = (data[i].code xor key[(i + 3) % 4].code xor xorLong.toInt() xor xorInt xor xorChar.code).toChar()
        }
        val result = String(decoded)
        stateIndex = (counter + 17) % 128
        return result
    }

    private companion object {
        @JvmField
        var counter: Int = 0
        @JvmField
        var stateIndex: Int = 1
        @JvmField
        var xorChar: Char = '\u8231'
        @JvmField
        var xorLong: Long = 0
        @JvmField
        var xorInt: Int = 0
    }

}
