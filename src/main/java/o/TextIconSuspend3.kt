/*
 * Runs a coroutine body that, after the state check and ResultChecks, calls onUpdate on a
 * StatementPresenter.UpdateListener. invoke delegates to invokeInScope, which uses create to make
 * a fresh instance with the same listener and runs it with Unit. The companion counters are shared
 * across instances. decrypt builds the state-error text by passing the source through
 * CharPairCipher two characters at a time with four char keys.
 */
package o

import android.text.TextUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class TextIconSuspend3(
    private val onUpdate: StatementPresenter.UpdateListener,
    completion: Continuation<in TextIconSuspend3>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State label of the body: zero lets it run, and any other value makes invokeSuspend throw.
     */
    @JvmField var flag: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val entry = branchState + 13
        branchSeed = entry % 128
        COROUTINE_SUSPENDED
        if (flag != 0) throw IllegalStateException(decrypt(charArrayOf(), TextUtils.getTrimmedLength("") + 47).intern())
        ResultChecks.throwOnFailure(result)
        // The listener call is the body's only effect; no value is passed to it.
        onUpdate.onUpdate()
        val outcome = Unit
        val exit = branchState + 51
        branchSeed = exit % 128
        if (exit % 2 == 0) {
            (null as TextIconSuspend3?)!!.superHashCode()
            return outcome
        }
        return outcome
    }

    fun invokeInScope(scope: CoroutineScope, queue: Continuation<in Unit>): Any? {
        val entry = branchSeed + 101
        branchState = entry % 128
        val outcome = (create(scope, queue) as TextIconSuspend3).invokeSuspend(Unit)
        if (entry % 2 != 0) {
            (null as TextIconSuspend3?)!!.superHashCode()
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the listener is carried into the new instance, and completion becomes its
        // continuation.
        val queue = TextIconSuspend3(onUpdate, completion as Continuation<in TextIconSuspend3>) as Continuation<Unit>
        val entry = branchSeed + 111
        branchState = entry % 128
        if (entry % 2 != 0) {
            val fail = 12 / 0
        }
        return queue
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val entry = branchSeed + 49
        branchState = entry % 128
        val outcome = invokeInScope(scope as CoroutineScope, completion as Continuation<in Unit>)
        if (entry % 2 != 0) {
            val fail = 15 / 0
        }
        return outcome
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        // counters that drive the branch conditions of this class
        private var branchSeed: Int = 1
        private var branchState: Int = 0
        private var thirdKey: Char = '\u4a7c'
        private var firstKey: Char = '\u7ace'
        private var secondKey: Char = '\u42c7'
        private var fourthKey: Char = '\u49cf'

        // decodes the source two characters at a time and keeps the first length characters
        @JvmStatic
        fun decrypt(source: CharArray, length: Int): String {
            val chars = CharArray(source.size)
            val pair = CharArray(2)
            var index = 0
            // Each pass reads source[index + 1], so source needs an even size; an odd size fails
            // on the last pair.
            while (index < source.size) {
                val step = branchSeed + 15
                branchState = step % 128
                pair[0] = source[index]
                val next = index + 1
                pair[1] = source[next]
                // The decoded characters are read back from pair after this call, so the cipher's
                // output is taken from the same array it was given.
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                chars[index] = pair[0]
                chars[next] = pair[1]
                index += 2
            }
            // length must not exceed source.size; characters past length are decoded but dropped,
            // so a source of 6 with length 5 keeps 5.
            val text = String(chars, 0, length)
            val exit = branchSeed + 35
            branchState = exit % 128
            return text
        }
    }
}
