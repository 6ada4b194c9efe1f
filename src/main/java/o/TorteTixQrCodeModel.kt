/*
 * An abstract ViewModel that is itself a CoroutineScope: coroutines launched from it run on the
 * main dispatcher under one Job created at construction, and onCleared cancels that Job so they
 * stop when the ViewModel is discarded. A probe flag array, fetched once through CoverageProbes
 * under a name that decodeText builds, gets entries set as each step runs. The companion's
 * stateIndex and stateNext counters are stepped modulo 128 along the way.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.view.ViewConfiguration
import kotlin.math.sign
import androidx.lifecycle.ViewModel
import support.CoverageProbes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class TorteTixQrCodeModel() : ViewModel(), CoroutineScope {

    /**
     * Parent job of every coroutine started in this scope; cancelling it cancels all of its
     * children.
     */
    private val eventHolder: CompletableJob

    private val scopeContext: CoroutineContext

    init {
        val flags = getFlags()
        flags[3] = true
        flags[4] = true
        eventHolder = Job()
        flags[5] = true
        // Combining the main dispatcher with the job makes coroutines run on the main thread
        // unless given another context, all under the same parent.
        scopeContext = Dispatchers.Main.plus(eventHolder)
        flags[6] = true
    }

    /**
     * The parity of next only decides which flag is set; every call returns the same context built
     * in init.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val next = stateIndex + 63
            stateNext = next % 128
            val flags = getFlags()
            if (next % 2 == 0) {
                flags[1] = true
            } else {
                flags[0] = true
            }
            return scopeContext
        }

    override fun onCleared() {
        val next = stateNext + 45
        stateIndex = next % 128
        val flags = getFlags()
        super.onCleared()
        flags[1] = true
        (eventHolder as Job).cancel()
        flags[2] = true
        val after = stateIndex + 63
        stateNext = after % 128
    }

    companion object {
        private var textBytes: ByteArray? = ByteArray(0)
        private var baseKey: Int = 553254787
        private var cachedFlags: BooleanArray? = null
        private var textShorts: ShortArray? = null
        private var cardIndex: Int = -1523446043
        private var stateNext: Int = 1
        private var cardOffset: Int = 3
        private var stateIndex: Int = 0

        // Lazily loads the shared flag array on first use.
        private fun getFlags(): BooleanArray {
            // The array is memoised in cachedFlags, so the ViewConfiguration reads and decoding
            // happen only while it is still null.
            var cards: BooleanArray? = cachedFlags
            if (cards == null) {
                val next = stateIndex + 31
                stateNext = next % 128
                val index = 1523446043 - (ViewConfiguration.getScrollBarSize() shr 8)
                val mid = 62 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val start = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
                val elapsed = SystemClock.elapsedRealtime()
                cards = CoverageProbes.getProbes(7907812362826019921L, decodeText(
                        index = index,
                        mid = mid,
                        start = start,
                        key = (42 - elapsed.sign).toByte(),
                        end = Color.green(0) - 553254689,
                    ).intern(), 7)
                cachedFlags = cards
                val after = stateIndex + 119
                stateNext = after % 128
            }
            return cards
        }

        // Builds a string from the byte or short table, walking it backwards from the computed position.
        private fun decodeText(
            index: Int,
            mid: Int,
            start: Short,
            key: Byte,
            end: Int,
        ): String {
            val sb = StringBuilder()
            // mid plus cardOffset is the number of chars to emit; only when that sum is -1 is the
            // count read instead from the table at cardIndex + index, offset by cardOffset and
            // truncated to the table's width.
            var offset = mid + cardOffset
            val fromTable: Boolean
            if (offset == -1) {
                val next = stateNext + 59
                stateIndex = next % 128
                fromTable = true
            } else {
                fromTable = false
            }
            if (fromTable) {
                val next = stateNext + 57
                stateIndex = next % 128
                offset = if (textBytes == null) {
                    (textShorts!![cardIndex + index] + cardOffset).toShort().toInt()
                } else {
                    (textBytes!![cardIndex + index] + cardOffset).toByte().toInt()
                }
            }

            // A count of zero or less yields an empty string.
            if (offset > 0) {
                val next = stateNext + 9
                stateIndex = next % 128
                // Reading starts at this position and moves back one entry per char after the
                // first.
                var index2 = index + offset - 2 + cardIndex + (if (fromTable) 1 else 0)
                // The first char is end + baseKey; each later char is the previous code plus
                // (delta xor key), where delta is the table entry plus start, truncated to byte or
                // short width: with a previous code of 100, delta 3 and key 1, 3 xor 1 is 2,
                // giving code 102.
                var c: Char = (end + baseKey).toChar()
                sb.append(c)
                var count = 1
                while (count < offset) {
                    val delta: Int
                    // The byte table is used whenever it is non-null; otherwise the short table is
                    // read.
                    if (textBytes != null) {
                        val step = stateIndex + 67
                        stateNext = step % 128
                        delta = (textBytes!![index2] + start).toByte().toInt()
                    } else {
                        delta = (textShorts!![index2] + start).toShort().toInt()
                    }
                    index2--
                    c = (c.code + (delta xor key.toInt())).toChar()
                    sb.append(c)
                    count++
                }
            }
            return sb.toString()
        }
    }

}
