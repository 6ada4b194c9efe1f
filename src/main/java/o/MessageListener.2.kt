/*
 * Forwards a socket message to the owner's message listener, mapping the first argument's string
 * form through socketMapper.toMessage, after logging a line built by decode. The callback and
 * decode both update two companion counters modulo 128.
 */
package o

import android.os.SystemClock

internal class MessageListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        val eventListenerMessage = owner.mEventListenerMessage
        if (eventListenerMessage != null) {
            val step = counter + 61
            stateIndex = step % 128
            val name = owner.javaClass.name
            val threadTime = SystemClock.currentThreadTimeMillis()
            // sign is the signum of the thread CPU time, so for any positive time the branches
            // pass 52369 and 52370 respectively.
            val sign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
            // With counter at its initial 0, step is 61, which is odd, so the first branch runs.
            if (step % 2 != 0) {
                android.util.Log.d(name, decode(charArrayOf(), 52370 - sign).intern())
            } else {
                android.util.Log.d(name, decode(charArrayOf(), 52370 / sign).intern())
            }
            // With no arguments nothing is forwarded; only stateIndex advances.
            if (args.isEmpty()) {
                stateIndex = (counter + 49) % 128
            } else {
                eventListenerMessage.onMessage(owner.socketMapper.toMessage(args[0].toString()))
            }
        }
    }

    // Decodes an obfuscated string
    private fun decode(data: CharArray, multiplier: Int): String {
        stateIndex = (counter + 99) % 128
        val decoded = CharArray(data.size)
        counter = (stateIndex + 27) % 128
        for (i in data.indices) {
            // Each char is XORed with i * multiplier and then with xorKey, so the same input char
            // gives different output at each position.
            decoded[i] = ((data[i].code xor (i * multiplier)).toLong() xor xorKey).toInt().toChar()
        }
        return String(decoded)
    }

    private companion object {
        @JvmField
        var counter: Int = 0
        @JvmField
        var stateIndex: Int = 1
        @JvmField
        var xorKey: Long = -735510332788057493L
    }
}
