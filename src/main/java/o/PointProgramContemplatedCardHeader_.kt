/*
 * Looks up a LocationDetail for a location on Dispatchers.IO, using a hand-built suspend state
 * machine. fetchDetail either starts a call or resumes one: it reuses a FetchContinuation whose
 * label carries the high bit, and otherwise wraps the caller's continuation in a new one. In state
 * 0 it builds a PointProgramContemplatedCardHeaderData block for the location and hands it, with
 * Dispatchers.IO, to getServerParametersType.GradientCard1. If that suspends,
 * FetchContinuation.invokeSuspend later stores the result and calls fetchDetail again in state 1,
 * which null-checks the stored result and returns it.
 */
package o

import android.location.Location
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PointProgramContemplatedCardHeader_ {

    // Looks up the detail for a location on the background context; [queue] is the caller's continuation.
    fun fetchDetail(location: Location? = null, queue: Continuation<in LocationDetail>?): Any? {
        val entry = flowIndex + 57
        dataIndex = entry % 128

        // Holds the state of one call so it can be resumed through invokeSuspend.
        class FetchContinuation(completion: Continuation<*>?) :
            ViewElement(completion as Continuation<Any?>?) {
            /**
             * Holds 0 before the block is launched and 1 while waiting for it; the high bit is
             * added only while resuming.
             */
            var label = 0
            var result: Any? = null

            override fun invokeSuspend(result: Any?): Any? {
                this.result = result
                label = label or Int.MIN_VALUE
                // location is passed as null because only state 0 reads it, and by then the block
                // already holds it.
                return this@PointProgramContemplatedCardHeader_.fetchDetail(
                    null,
                    this as Continuation<LocationDetail>
                )
            }
        }

        var continuation: FetchContinuation? = null
        if ((queue as Any?) is FetchContinuation) {
            val step = flowIndex + 111
            dataIndex = step % 128
            val resumed = queue as FetchContinuation
            // The high bit marks a resumption of this call.
            if ((resumed.label and Int.MIN_VALUE) != 0) {
                // Adding Int.MIN_VALUE to a value that has the high bit set wraps around and
                // clears that bit, so 1 or Int.MIN_VALUE becomes 1 again.
                resumed.label += Int.MIN_VALUE
                continuation = resumed
            }
        }
        if (continuation == null) {
            // A new continuation starts with label 0 and a null result, so a fresh call takes the
            // launching branch.
            continuation = FetchContinuation(queue)
        }

        var outcome = continuation.result
        val suspended = COROUTINE_SUSPENDED
        val state = continuation.label
        if (state != 0) {
            // The function's own transitions only produce states 0 and 1, so any other state is
            // rejected.
            if (state != 1) {
                throw IllegalStateException(decodeText(byteArrayOf(), true, intArrayOf()).intern())
            }
            ElementEventModel.GradientDnsDTO(outcome)
        } else {
            ElementEventModel.GradientDnsDTO(outcome)
            val context = Dispatchers.IO
            val block = PointProgramContemplatedCardHeaderData(location, null)
            // The label is set before the launch so that, if the launch suspends, the resumed call
            // takes the state-1 branch.
            continuation.label = 1
            outcome = getServerParametersType.GradientCard1(context, block, continuation)
            if (outcome === suspended) {
                val step = flowIndex + 85
                dataIndex = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Returning the marker tells the caller to wait; the result arrives later through
                // FetchContinuation.invokeSuspend.
                return suspended
            }
        }
        // Both paths meet here, with either a launch result that did not suspend or a stored
        // resumed result; a null value throws with a decoded message instead of being returned.
        Intrinsics.checkNotNullExpressionValue(outcome, decodeText(byteArrayOf(), false, intArrayOf()).intern())
        return outcome
    }

    companion object {
        private var dataIndex = 1
        private var flowIndex = 0
        private var encodedChars = charArrayOf()

        // Decodes an obfuscated string constant from encodedChars.
        private fun decodeText(bits: ByteArray?, reverse: Boolean, input: IntArray): String {
            val offset = input[0]
            val length = input[1]
            val subtrahend = input[2]
            val rotation = input[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // Uses the same per-char mixing as PointProgramContemplatedCardHeaderData: twice the
            // char plus its bit, minus the previous output char.
            if (bits != null) {
                val step = dataIndex + 35
                flowIndex = step % 128
                val mixed = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    if (bits[i].toInt() == 1) {
                        mixed[i] = ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        mixed[i] = ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = mixed[i].code
                }
                chars = mixed
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    val step = flowIndex + 125
                    dataIndex = step % 128
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (subtrahend > 0) {
                val step = flowIndex + 69
                dataIndex = step % 128
                var i = if (step % 2 == 0) 1 else 0
                while (i < length) {
                    val next = flowIndex + 63
                    dataIndex = next % 128
                    if (next % 2 != 0) {
                        chars[i] = (chars[i].code - input[2]).toChar()
                        i++
                        continue
                    }
                    chars[i] = (chars[i].code shr input[5]).toChar()
                    i += 110
                }
            }
            return String(chars)
        }
    }
}
