/*
 * Runs a coroutine body that checks its state label, passes the resumed result to ResultChecks and
 * then tells a StatementPresenter.LoadListener that loading has finished. invoke casts its two
 * arguments and delegates to invokeInScope. invokeInScope asks create for a fresh instance bound
 * to the same listener and the given continuation, then starts it with Unit. The companion holds
 * two counters shared by every instance, which the methods rewrite as they run, and a decrypt
 * routine that builds the text of the state error from a character table.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The arity of 2 given to the base matches Function2, whose two arguments are the coroutine scope
 * and the continuation.
 */
internal class CardListSuspend3(
    private val callback: StatementPresenter.LoadListener,
    completion: Continuation<in CardListSuspend3>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State label of the body: zero lets invokeSuspend run, and any other value makes it throw
     * instead of calling the listener again.
     */
    @JvmField var flag: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val entry = branchSeed + 11
        // Taking the counters modulo 128 keeps them in 0..127; with branchSeed at its start value
        // 1 this stores 12.
        branchState = entry % 128
        COROUTINE_SUSPENDED
        if (flag != 0) throw IllegalStateException(decrypt(null, true, intArrayOf()).intern())
        // The result check runs before the listener call, so onLoaded is reached only if the check
        // returns normally.
        ResultChecks.throwOnFailure(result)
        callback.onLoaded()
        val outcome = Unit
        val exit = branchState + 71
        branchSeed = exit % 128
        if (exit % 2 != 0) {
            return outcome
        }
        (null as CardListSuspend3?)!!.superHashCode()
        return outcome
    }

    fun invokeInScope(scope: CoroutineScope, queue: Continuation<in Unit>): Any? {
        val entry = branchSeed + 89
        branchState = entry % 128
        // A new instance is created and run, so the flag of the receiving instance is not
        // consulted here.
        val outcome = (create(scope, queue) as CardListSuspend3).invokeSuspend(Unit)
        if (entry % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; only the listener is carried over, and completion becomes
        // the new instance's continuation.
        val queue = CardListSuspend3(callback, completion as Continuation<in CardListSuspend3>) as Continuation<Unit>
        val entry = branchState + 1
        branchSeed = entry % 128
        if (entry % 2 != 0) {
            return queue
        }
        (null as CardListSuspend3?)!!.superHashCode()
        return queue
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val entry = branchSeed + 23
        branchState = entry % 128
        val outcome = invokeInScope(scope as CoroutineScope, completion as Continuation<in Unit>)
        if (entry % 2 != 0) {
            val fail = 66 / 0
        }
        val exit = branchSeed + 33
        branchState = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        // counters that drive the branch conditions of this class
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        // decodes a slice of [encoded] described by params (start, length, shift, rotation)
        @JvmStatic
        fun decrypt(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val entry = branchSeed + 3
            branchState = entry % 128
            var index = 0
            // params needs at least four entries, and start plus length must fit inside encoded,
            // or the copy below fails.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encoded, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (position in 0 until length) {
                    if (flags[position].toInt() == 1) {
                        // Each output char is twice the stored code, plus the flag bit, minus the
                        // previous output; stored codes 50 and 60 with flags 0 and 1 give 100,
                        // then 121 - 100 = 21.
                        decoded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[position]
                }
                val step = branchState + 57
                branchSeed = step % 128
                chars = decoded
            }
            // Rotates left by rotation: for length 5 and rotation 2, split is 3, so "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val step = branchState + 17
                branchSeed = step % 128
                val reversed = CharArray(length)
                var position = if (step % 2 == 0) 1 else 0
                while (position < length) {
                    reversed[position] = chars[length - position - 1]
                    position++
                }
                chars = reversed
            }
            // Subtracts shift from each code, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                while (index < length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }

        private var encoded: CharArray = charArrayOf()
    }
}
