/*
 * Runs a coroutine body that checks its state label, passes the resumed result to ResultChecks and
 * then reports a stored BackendException through the listener's onError. invoke casts its
 * arguments and calls invokeInScope. invokeInScope uses create to build a fresh instance holding
 * the same listener and exception, then runs it with Unit. Two companion counters, shared across
 * instances, are rewritten as the methods run. decrypt assembles the state-error text from a
 * character table through optional unmasking, rotation, reversal and shift steps, applied in that
 * order.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CardListSuspend4(
    private val onError: StatementPresenter.LoadListener,
    private val exception: BackendException,
    completion: Continuation<in CardListSuspend4>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State label of the body: zero lets invokeSuspend proceed, and any other value leads to the
     * state error.
     */
    @JvmField var flag: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val entry = branchState + 103
        // With branchState at its start value 0, entry is 103, which is odd, so the first pass
        // takes the else branch.
        branchSeed = entry % 128
        val ready: Boolean
        if (entry % 2 == 0) {
            COROUTINE_SUSPENDED
            val current = flag
            (null as Array<Any?>?)!!.size
            ready = current == 0
        } else {
            COROUTINE_SUSPENDED
            ready = flag == 0
        }
        // ready holds only when flag is zero; otherwise the body throws before touching the result
        // or the listener.
        if (!ready) throw IllegalStateException(decrypt(byteArrayOf(), false, intArrayOf()).intern())
        ResultChecks.throwOnFailure(result)
        // The exception given at construction is delivered as is, and no other listener method is
        // called.
        onError.onError(exception)
        val outcome = Unit
        val exit = branchState + 47
        branchSeed = exit % 128
        return outcome
    }

    fun invokeInScope(scope: CoroutineScope, queue: Continuation<in Unit>): Any? {
        val entry = branchState + 25
        branchSeed = entry % 128
        val outcome = (create(scope, queue) as CardListSuspend4).invokeSuspend(Unit)
        if (entry % 2 == 0) {
            (null as CardListSuspend4?)!!.superHashCode()
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Both captured values are copied into the new instance, so every run created from this
        // one reports the same exception.
        val queue = CardListSuspend4(onError, exception, completion as Continuation<in CardListSuspend4>) as Continuation<Unit>
        val entry = branchSeed + 7
        branchState = entry % 128
        if (entry % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return queue
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val entry = branchSeed + 5
        branchState = entry % 128
        val outcome = invokeInScope(scope as CoroutineScope, completion as Continuation<in Unit>)
        if (entry % 2 != 0) {
            val fail = 68 / 0
        }
        val exit = branchState + 27
        branchSeed = exit % 128
        // The value returned by invokeInScope is passed straight back, so the caller sees Unit
        // when the body completes.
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
            var index = 0
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // params must hold at least four entries, and start plus length must lie within
            // encoded, or the copy throws.
            System.arraycopy(encoded, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (position in 0 until length) {
                    val step = branchSeed + 101
                    branchState = step % 128
                    if (flags[position].toInt() == 1) {
                        // Unmasking doubles the stored code, adds the flag bit and subtracts the
                        // previous output; a stored 40 with flag 1 at the first position gives 81.
                        decoded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[position]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val step = branchState + 29
                branchSeed = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                // Left rotation: for "abcd" with rotation 1, split is 3, so the result is "bcda".
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // Writes the characters back to front, so "abc" becomes "cba".
                for (position in 0 until length) {
                    val step = branchState + 71
                    branchSeed = step % 128
                    reversed[position] = chars[length - position - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                while (index < length) {
                    // Lowers every code by shift; with shift 2, 'c' becomes 'a'.
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                    val step = branchSeed + 9
                    branchState = step % 128
                }
            }
            return String(chars)
        }

        private var encoded: CharArray = charArrayOf()
    }
}
