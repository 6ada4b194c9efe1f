/*
 * Wraps an EnumChannelAppName and offers three entry points. Each one hands a suspend task to
 * getServerParametersType.GradientCard1 together with Dispatchers.IO and the caller's
 * continuation, then returns whatever that call returns. JsonRequestTask shows the pattern: create
 * builds a fresh task bound to the same outer instance and holder, and invokeSuspend calls
 * fetchJson on the channel. Every method first fetches a boolean table from CoverageProbes, which
 * is cached in a companion field after the first load, and marks entries in it as it passes.
 * Static counters are stepped modulo 128 on each call, and their parity selects branches, so they
 * carry state across all calls and instances.
 */
package o

import support.CoverageProbes
import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.manual.features.keys.model.PaymentManualKeyResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ClassificationDn(private val channel: EnumChannelAppName) {

    init {
        // Construction marks entries 16 and 17, so the shared table is loaded during instantiation
        // if no earlier call has loaded it.
        val flags = flags()
        flags[16] = true
        flags[17] = true
    }

    /**
     * Starts HolderLoadTask for this instance with a null completion of its own and the caller's
     * continuation as the third argument. The value from GradientCard1 is passed back unchanged
     * after entry 13 is set.
     */
    fun loadHolder(queue: Continuation<in RewardsProgramTimelineAdapter.ItemViewHolder>?): Any? {
        val flags = flags()
        val result = getServerParametersType.GradientCard1(Dispatchers.IO, HolderLoadTask(this, null), queue)
        flags[13] = true
        // For example, a primaryCounter of 1 gives 94, and secondaryCounter becomes 94. The result
        // is returned either way.
        val step = primaryCounter + 93
        secondaryCounter = step % 128
        return result
    }

    // Runs the channel request for the given holder on the dispatcher passed to the context switch.
    @Suppress("UNCHECKED_CAST")
    private class JsonRequestTask(
        private val outer: ClassificationDn,
        private val holder: RewardsProgramTimelineAdapter.ItemViewHolder?,
        completion: Continuation<*>?
    ) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
        /**
         * Nothing here changes label, so it stays 0 and invokeSuspend takes only its main path.
         */
        private var label = 0

        init {
            val flags = taskFlags()
            flags[4] = true
        }

        /**
         * Runs the request without suspending. The value fetchJson returns is returned directly as
         * the coroutine result.
         */
        override fun invokeSuspend(result: Any?): Any? {
            val flags = taskFlags()
            COROUTINE_SUSPENDED
            flags[0] = true
            if (label != 0) {
                val error = IllegalStateException(decodeChars(CharArray(0), CharArray(0), (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), Color.alpha(0) + 1167418508, CharArray(0)).intern())
                flags[3] = true
                throw error
            }
            val step = taskCounter + 3
            taskState = step % 128
            // The resumption value goes through ResultChecks.throwOnFailure first, so the request
            // runs only after that check returns.
            ResultChecks.throwOnFailure(result)
            flags[1] = true
            val element = channelOf(outer).fetchJson(holder)
            flags[2] = true
            val end = taskState + 105
            taskCounter = end % 128
            return element
        }

        /**
         * Builds a new task that reuses outer and holder but takes the given completion. The value
         * argument is ignored because the task carries its inputs in fields.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val flags = taskFlags()
            val task = JsonRequestTask(outer, holder, completion)
            flags[5] = true
            val step = taskCounter + 29
            taskState = step % 128
            return task as Continuation<Unit>
        }

        /**
         * Both parity branches create a fresh task and call invokeSuspend with Unit. They differ
         * only in marking entry 6 or entry 103. For example, a taskCounter of 1 gives 38, which
         * takes the even branch.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? {
            val step = taskCounter + 37
            taskState = step % 128
            if (step % 2 == 0) {
                val flags = taskFlags()
                val result = (create(scope, completion as Continuation<*>) as JsonRequestTask).invokeSuspend(Unit)
                flags[6] = true
                return result
            }
            val flags = taskFlags()
            val result = (create(scope, completion as Continuation<*>) as JsonRequestTask).invokeSuspend(Unit)
            flags[103] = true
            return result
        }

        /**
         * Static state shared by every JsonRequestTask: two counters stepped by each method, the
         * cached flag table, and three masks that decodeChars mixes into its output.
         */
        companion object {
            private var taskCounter = 1
            private var maskLong = 0L
            private var taskFlagCache: BooleanArray? = null
            private var maskInt = 0
            private var taskState = 0
            private var maskChar = '\u5cf3'

            /**
             * Seed and offsets are cloned, so the caller's arrays stay unchanged. The first state
             * char is xored with salt and the third offset is shifted. KeyStream.advance then
             * updates the state before each input char is combined with a state char and the
             * masks.
             */
            private fun decodeChars(input: CharArray, seed: CharArray, salt: Char, shift: Int, offsets: CharArray): String {
                val start = taskCounter + 57
                taskState = start % 128
                val state = seed.clone()
                val steps = offsets.clone()
                state[0] = (salt.code xor state[0].code).toChar()
                steps[2] = (steps[2].code + shift).toChar()
                val length = input.size
                val output = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = taskState + 105
                    taskCounter = step % 128
                    // The parity of the stepped counter picks the rule for each round. Odd xors
                    // with the state char at (index + 3) % 4. Even ors with the char at index % 5
                    // * 2 and subtracts maskInt.
                    if (step % 2 != 0) {
                        KeyStream.advance(state, steps, index)
                        output[index] = ((input[index].code xor state[(index + 3) % 4].code).toLong() xor maskLong xor maskInt.toLong() xor maskChar.code.toLong()).toInt().toChar()
                        index++
                        continue
                    }
                    KeyStream.advance(state, steps, index)
                    output[index] = ((((input[index].code or state[index % 5 * 2].code).toLong() xor maskLong) - maskInt) xor maskChar.code.toLong()).toInt().toChar()
                    index += 114
                }
                return String(output)
            }

            // Loads the task's flag table once and steps the branch counters.
            private fun taskFlags(): BooleanArray {
                // With taskState at its initial 0, start is 75, which is odd, so the first call
                // passes this check.
                val start = taskState + 75
                taskCounter = start % 128
                var result = taskFlagCache
                if (start % 2 == 0) {
                    // Throws when the counter lands on an even value.
                    6 / 0
                }
                // CoverageProbes is queried only while the cache is empty. Later calls return the
                // same array, so marks set by any task persist. Counter parity picks between two
                // calls that differ in salt, in how the gid is applied and in the last argument,
                // 127 or 7.
                if (result == null) {
                    val next = taskCounter + 17
                    taskState = next % 128
                    result = if (next % 2 != 0) {
                        CoverageProbes.getProbes(6449124433483545417L, decodeChars(CharArray(0), CharArray(0), (17991 - View.combineMeasuredStates(1, 0)).toChar(), 1194488961 % Process.getGidForName(""), CharArray(0)).intern(), 127)
                    } else {
                        CoverageProbes.getProbes(6449124433483545417L, decodeChars(CharArray(0), CharArray(0), (21148 - View.combineMeasuredStates(0, 0)).toChar(), 1194488961 - Process.getGidForName(""), CharArray(0)).intern(), 7)
                    }
                    taskFlagCache = result
                }
                val end = taskState + 7
                taskCounter = end % 128
                if (end % 2 == 0) {
                    // Throws when the counter lands on an even value.
                    78 / 0
                }
                return result
            }
        }
    }

    /**
     * Same dispatch as loadHolder, but JsonRequestTask is bound to holder and entry 14 is marked.
     * The caller's continuation is typed for a JsonElement.
     */
    fun requestJson(holder: RewardsProgramTimelineAdapter.ItemViewHolder?, queue: Continuation<in JsonElement>?): Any? {
        val flags = flags()
        val result = getServerParametersType.GradientCard1(Dispatchers.IO, JsonRequestTask(this, holder, null), queue)
        flags[14] = true
        // A primaryCounter of 1 gives 118, which is even, so the result returns at once.
        val step = primaryCounter + 117
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            return result
        }
        // Dereferences null when the counter lands on an odd value.
        (null as ClassificationDn?)!!.hashCode()
        return result
    }

    /**
     * Passes both strings unchanged to PaymentKeyTask along with this instance and marks entry 15.
     * The continuation is typed for a PaymentManualKeyResponse.
     */
    fun loadPaymentKey(first: String?, second: String?, queue: Continuation<in PaymentManualKeyResponse>?): Any? {
        val flags = flags()
        val result = getServerParametersType.GradientCard1(Dispatchers.IO, PaymentKeyTask(this, first, second, null), queue)
        flags[15] = true
        // Here secondaryCounter drives primaryCounter, the reverse of the other entry points. A
        // secondaryCounter of 0 gives 123, which is odd, so the result returns.
        val step = secondaryCounter + 123
        primaryCounter = step % 128
        if (step % 2 != 0) {
            return result
        }
        // Throws when the counter lands on an even value.
        24 / 0
        return result
    }

    companion object {
        /**
         * These companion fields are static, so every instance shares the counters and the flag
         * table. cipherKey is the key that decode clones before each run.
         */
        private var secondaryCounter = 0
        private var primaryCounter = 1
        private var flagCache: BooleanArray? = null
        private var cipherKey = IntArray(0)

        @JvmStatic
        fun channelOf(owner: ClassificationDn?): EnumChannelAppName {
            val step = primaryCounter + 79
            secondaryCounter = step % 128
            val result: EnumChannelAppName
            if (step % 2 == 0) {
                val flags = flags()
                result = owner!!.channel
                flags[18] = true
            } else {
                val flags = flags()
                result = owner!!.channel
                flags[87] = false
            }
            return result
        }

        /**
         * Reads encoded in int pairs and splits each int into its high and low 16-bit chars to
         * form a four-char block. Each block goes through CharBlockCipher.process with a cloned
         * key and false, and is written back at twice the int index. Encoded needs an even size,
         * and length trims output, which holds two chars per int: for example, 4 ints give 8
         * chars.
         */
        private fun decode(encoded: IntArray, length: Int): String {
            val start = primaryCounter + 67
            secondaryCounter = start % 128
            val block = CharArray(4)
            val output = CharArray(encoded.size shl 1)
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
                val step = primaryCounter + 75
                secondaryCounter = step % 128
            }
            return String(output, 0, length)
        }

        // Loads the class's flag table once and steps the branch counters.
        private fun flags(): BooleanArray {
            val start = primaryCounter + 27
            secondaryCounter = start % 128
            var result = flagCache
            if (start % 2 != 0) {
                // Dereferences null when the counter lands on an odd value.
                (null as ClassificationDn?)!!.hashCode()
            }
            // The table is requested once, with a fixed id and 19 as the last argument. It is then
            // stored in flagCache for every later call.
            if (result == null) {
                val next = secondaryCounter + 67
                primaryCounter = next % 128
                result = CoverageProbes.getProbes(3078318306474568642L, decode(IntArray(0), 90 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern(), 19)
                flagCache = result
            }
            val end = primaryCounter + 3
            secondaryCounter = end % 128
            if (end % 2 != 0) {
                // Dereferences null when the counter lands on an odd value.
                (null as Array<Any>?)!!.size
            }
            return result
        }
    }
}
