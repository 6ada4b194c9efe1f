/*
 * Holds an ActiveIndicatorSize and runs its perform() inside a two-argument suspend lambda, which
 * execute passes with Dispatchers.IO to getServerParametersType.GradientCard1. The lambda's calls
 * go invoke, then invokeWith, then create, then invokeSuspend, and that last step reads the stored
 * instance through the companion's getActiveIndicatorSize. The companion keeps mod-128 counters
 * that most methods share and advance, plus two string decoders that build the null-check and
 * state-error messages.
 */
package o

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InternationalTotalsAndDollarConversionView(activeIndicatorSize: ActiveIndicatorSize) {
    /**
     * Set once in init after the null check and read only through getActiveIndicatorSize.
     */
    private val activeIndicatorSize: ActiveIndicatorSize

    init {
        val encoded = charArrayOf()
        val diff = 279 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // Rejects a null argument before assignment, so the field is non-null from then on; the
        // message's size is 4 minus the sign of the thread time, and its offset is 3 plus the sign
        // of the packed position.
        Intrinsics.checkNotNull(
            activeIndicatorSize,
            decode(
                encoded,
                diff,
                4 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 3,
                false
            ).intern()
        )
        this.activeIndicatorSize = activeIndicatorSize
    }

    /**
     * Runs [ActiveIndicatorSize.perform] as a suspendable block and returns the
     * suspension marker while it is still running.
     */
    fun execute(continuation: Continuation<in Unit>): Any? {
        // Passes the IO dispatcher, a new lambda with no completion, and the caller's
        // continuation.
        val result = getServerParametersType.GradientCard1(
            Dispatchers.IO as CoroutineContext,
            PanEventCallback(null),
            continuation
        )
        // A finished call yields Unit and drops the lambda's value; the suspension marker is
        // passed up instead, so the caller suspends until resumed.
        if (result !== COROUTINE_SUSPENDED) {
            val unit = Unit
            val next = step + 89
            cursor = next % 128
            return unit
        }
        val next = step + 31
        cursor = next % 128
        return result
    }

    /**
     * Arity 2 matches Function2: a scope and a continuation.
     */
    private inner class PanEventCallback(completion: Continuation<in PanEventCallback>?) :
        SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
        private var counter: Int = 0

        /**
         * The counter acts as the state label; only state 0 runs the body.
         */
        override fun invokeSuspend(result: Any?): Any? {
            val first = innerStep + 85
            innerCursor = first % 128
            val started: Boolean
            if (first % 2 != 0) {
                COROUTINE_SUSPENDED
                val label = counter
                (null as PanEventCallback?)!!.superHashCode()
                started = label == 0
            } else {
                COROUTINE_SUSPENDED
                started = counter == 0
            }
            // A counter other than 0 means the lambda is being resumed in a state it has no step
            // for, so it fails with IllegalStateException.
            if (!started) {
                throw IllegalStateException(decodeMessage(charArrayOf(), 16069 - View.MeasureSpec.getSize(0)).intern())
            }
            // Hands the incoming result to GradientDnsDTO before any work is done.
            ElementEventModel.GradientDnsDTO(result)
            // Reads the outer instance's field through the companion accessor and returns whatever
            // perform() yields as the lambda's result.
            val value = getActiveIndicatorSize(this@InternationalTotalsAndDollarConversionView).perform()
            val next = innerCursor + 31
            innerStep = next % 128
            return value
        }

        /**
         * Builds a fresh copy bound to the given completion and runs it at once with Unit as the
         * incoming result.
         */
        fun invokeWith(scope: CoroutineScope, completion: Continuation<in Void?>): Any? {
            val first = innerCursor + 105
            innerStep = first % 128
            val odd = if (first % 2 == 0) 0 else 1
            val result = (create(scope, completion) as PanEventCallback).invokeSuspend(Unit)
            if (odd != 1) {
                (null as PanEventCallback?)!!.superHashCode()
            }
            val next = innerStep + 75
            innerCursor = next % 128
            return result
        }

        /**
         * Ignores the value argument; the new lambda keeps only the completion.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val continuation = PanEventCallback(completion as Continuation<in PanEventCallback>?) as Continuation<Unit>
            val next = innerCursor + 35
            innerStep = next % 128
            if (next % 2 == 0) {
                (null as PanEventCallback?)!!.superHashCode()
                return continuation
            }
            return continuation
        }

        /**
         * The casts throw ClassCastException when the arguments are not a CoroutineScope and a
         * Continuation.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? {
            val first = innerCursor + 27
            innerStep = first % 128
            val result = invokeWith(scope as CoroutineScope, completion as Continuation<in Void?>)
            val next = innerStep + 17
            innerCursor = next % 128
            return result
        }

        private fun superHashCode(): Int {
            return super<SuspendLambdaBase>.hashCode()
        }
    }

    companion object {
        // Counters kept modulo 128; their parity selects the branches taken.
        private var key: Int = 175
        private var cursor: Int = 0
        private var step: Int = 1
        private var innerCursor: Int = 0
        private var innerStep: Int = 1
        /**
         * Only the low 16 bits of this affect each decoded character, since the XOR result is
         * narrowed to Int and then to Char.
         */
        private val innerKey: Long = -3237100373603268500L

        /**
         * Static accessor that lets the inner lambda read the outer class's private field.
         */
        @JvmStatic
        fun getActiveIndicatorSize(view: InternationalTotalsAndDollarConversionView): ActiveIndicatorSize {
            val first = step + 101
            cursor = first % 128
            val activeIndicatorSize = view.activeIndicatorSize
            val second = step + 123
            cursor = second % 128
            return activeIndicatorSize
        }

        // Decodes an obfuscated string: per-character transform, rotation and optional reversal.
        private fun decode(input: CharArray, diff: Int, size: Int, offset: Int, reverse: Boolean): String {
            val first = cursor + 47
            step = first % 128
            // Builds exactly size characters from the first size input characters.
            var result = CharArray(size)
            var index = 0
            while (index < size) {
                val next = cursor + 87
                step = next % 128
                // Odd sums add diff and subtract key per character and step by one.
                if (next % 2 != 0) {
                    result[index] = (input[index].code + diff).toChar()
                    result[index] = (result[index].code - key).toChar()
                    index++
                    continue
                }
                result[index] = (diff % input[index].code).toChar()
                result[index] = (result[index].code ushr key).toChar()
                index += 92
            }
            // Rotates left by offset: for size 5 and offset 2, split is 3, so the old characters
            // 0–1 move to 3–4 and 2–4 move to 0–2.
            if (offset > 0) {
                val tail = CharArray(size)
                System.arraycopy(result, 0, tail, 0, size)
                val split = size - offset
                System.arraycopy(tail, 0, result, split, offset)
                System.arraycopy(tail, offset, result, 0, split)
            }
            // Reverses the rotated result, writing each position from the character mirrored
            // across the array.
            if (reverse) {
                val next = step + 41
                cursor = next % 128
                val reversed = CharArray(size)
                var position = if (next % 2 != 0) 1 else 0
                while (position < size) {
                    val inner = step + 93
                    cursor = inner % 128
                    reversed[position] = result[size - position - 1]
                    position++
                }
                result = reversed
            }
            return String(result)
        }

        // Decodes an obfuscated message string by XOR with a position-based key.
        private fun decodeMessage(input: CharArray, factor: Int): String {
            val first = innerCursor + 7
            innerStep = first % 128
            val result = CharArray(input.size)
            for (index in input.indices) {
                val next = innerCursor + 7
                innerStep = next % 128
                // The key changes per position: the character at index 2 is XORed with 2 × factor
                // before the fixed key is applied.
                result[index] = ((input[index].code xor index * factor).toLong() xor innerKey).toInt().toChar()
            }
            return String(result)
        }
    }
}
