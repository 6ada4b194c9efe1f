/*
 * Sends a text and an id through the request service on a coroutine and posts the result, resolved
 * by the status service with a fixed tag, to a single-event LiveData that observers read. The tag
 * is built once per instance by the companion decoder. The decoder copies a slice of a shared
 * character table and puts it through key-driven per-character transforms, a rotation, a reversal
 * and a shift. Its two counters live in the companion, so every instance and every call shares
 * them.
 */
package support

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.SingleEventLiveData
import o.BaseViewModel

class CacheViewModel (
    private val request: RequestService,
    private val status: StatusService
): BaseViewModel() {

    /**
     * Only this class posts to the source; callers see it through the read-only liveData.
     */
    private val mutableListener = SingleEventLiveData<ViewState>()
    val liveData: LiveData<ViewState> get() = mutableListener

    private val tag = decode(byteArrayOf(), false, intArrayOf()).intern()

    fun send(text: String, id: String): Job = launch {
        // postValue is used because the launched coroutine is not guaranteed to run on the main
        // thread.
        mutableListener.postValue(status.resolve(tag, request.send(text, id)))
    }

    private companion object {
        // The counters pick the decoding branch, so their values carry over between calls.
        private var counter: Int = 1
        private var otherCounter: Int = 0
        private var encoded: CharArray = charArrayOf()

        // Decodes an obfuscated string constant from the shared character table.
        fun decode(bytes: ByteArray?, reverse: Boolean, keys: IntArray): String {
            otherCounter = (counter + 55) % 128
            // keys holds, in order, the table offset, slice length, shift amount and rotation
            // count.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var chars = CharArray(length)
            System.arraycopy(encoded, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    val step = otherCounter + 115
                    counter = step % 128
                    // step stays the same for the whole loop, so its parity fixes for this call
                    // whether a flag byte of 1 or of 0 picks the flagged transform.
                    val flagged = if (step % 2 != 0) bytes[index].toInt() == 1 else bytes[index].toInt() == 0
                    if (flagged) {
                        val nextStep = otherCounter + 35
                        counter = nextStep % 128
                        decoded[index] = if (nextStep % 2 == 0) {
                            ((chars[index].code + 1) ushr previous).toChar()
                        } else {
                            ((chars[index].code shl 1) + 1 - previous).toChar()
                        }
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    // Each output character feeds the transform of the next one, so characters
                    // must be decoded in order.
                    previous = decoded[index].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The first rotation characters move to the end; for example, length 5 with
                // rotation 2 turns abcde into cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    reversed[index] = chars[length - index - 1]
                    index++
                    otherCounter = (counter + 99) % 128
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    counter = (otherCounter + 99) % 128
                    // Every character is lowered by the same shift amount.
                    chars[index] = (chars[index].code - keys[2]).toChar()
                }
            }
            return String(chars)
        }
    }

}
