/*
 * Computes the whole minutes elapsed since a date from `DateSource` by running a one-step suspend
 * lambda on `Dispatchers.IO`. `CardSelected` hands the lambda and the caller's continuation to
 * `getServerParametersType.GradientCard1`. The lambda's `invoke`, `GradientCard1` and `create`
 * build a fresh task and run its body directly. The companion's counters are shared by the outer
 * class and every task instance.
 */
package o

import android.view.View
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class ExpenseControlHeaderCardView(private val awsArgument: DateSource) {

    // Computes the minutes elapsed since the stored date on the IO dispatcher
    private inner class ElapsedMinutesTask(completion: Continuation<*>?) :
        SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

        /**
         * The lambda has a single step, so `label` must still be 0 when the body runs.
         */
        var label: Int = 0

        override fun invokeSuspend(awsResult: Any?): Any? {
            val i = lambdaState + 39
            lambdaCounter = i % 128
            if (i % 2 != 0) {
                COROUTINE_SUSPENDED
                throw NullPointerException()
            }
            COROUTINE_SUSPENDED
            if (label != 0) {
                // Reached only if the body is resumed after its first step.
                throw IllegalStateException(decode(CharArray(0), View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
            }
            ElementEventModel.GradientDnsDTO(awsResult)
            // A missing date falls back to now, which makes the elapsed minutes about 0.
            val firstUse: Date = awsArgument.PasswordRecoveryTheme() ?: Date()
            // Integer division truncates, so for example 150000 ms becomes 150 seconds and then 2
            // minutes.
            val minutes = getCurrentFocus.Data(((Date().time - firstUse.time) / 1000 / 60).toInt())
            val j = lambdaState + 31
            lambdaCounter = j % 128
            return minutes
        }

        /**
         * The first four decoded chars serve as the per-index key and are left out of the returned
         * string.
         */
        private fun decode(input: CharArray, seed: Int): String {
            val i = lambdaState + 71
            lambdaCounter = i % 128
            val chars = CharDecoder.GradientCard1(messageKey, input, seed)
            val j = lambdaCounter + 69
            lambdaState = j % 128
            var index = 4
            while (index < chars.size) {
                val k = lambdaState + 57
                lambdaCounter = k % 128
                if (k % 2 == 0) {
                    chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong()
                            xor ((index - 4) * messageKey)).toInt().toChar()
                    index++
                    continue
                }
                chars[index] = ((chars[index].code and chars[index shl 2].code) % ((index + 2) % messageKey))
                        .toInt().toChar()
                index += 77
            }
            // Requires at least four decoded chars; the result is the rest of the array.
            return String(chars, 4, chars.size - 4)
        }

        public fun GradientCard1(closed: CoroutineScope, queue: Continuation<in Int>): Any? {
            val i = lambdaState + 59
            lambdaCounter = i % 128
            // Runs the body once with `Unit`, so the returned value is the minute count rather
            // than a suspension.
            val result = (create(closed, queue) as ElapsedMinutesTask).invokeSuspend(Unit)
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val j = lambdaCounter + 7
            lambdaState = j % 128
            return result
        }

        /**
         * `value` is ignored, and each call returns a new task bound to `completion`.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val task = ElapsedMinutesTask(completion) as Continuation<Unit>
            val i = lambdaCounter + 69
            lambdaState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return task
        }

        /**
         * Casts its two arguments to a scope and a continuation, then delegates to
         * `GradientCard1`.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val i = lambdaState + 91
            lambdaCounter = i % 128
            val result = GradientCard1(p1 as CoroutineScope, p2 as Continuation<in Int>)
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    public fun CardSelected(queue: Continuation<in Int>): Any? {
        // The caller's continuation receives the result once the IO work completes.
        val result = getServerParametersType.GradientCard1(
            Dispatchers.IO as CoroutineContext,
            ElapsedMinutesTask(null) as Function2<CoroutineScope, Continuation<in Int>, Any?>,
            queue
        )
        val i = outerCounter + 107
        outerState = i % 128
        return result
    }

    public companion object Data {

        private var outerState: Int = 1

        private var outerCounter: Int = 0

        private var lambdaState: Int = 1

        private var lambdaCounter: Int = 0

        /**
         * Used by `decode` both as a key and as a per-index multiplier.
         */
        private var messageKey: Long = 5702135897355027276L

        init {
            val i = outerState + 45
            outerCounter = i % 128
        }
    }
}
