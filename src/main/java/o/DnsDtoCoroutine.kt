/*
 * Runs a two-argument suspend lambda bound to an owning setShadowColor. invoke builds a fresh
 * instance through create and starts it with invokeSuspend, which waits through
 * TransportBackendDiscovery.GradientCard1 and, once that finishes, calls
 * setShadowColor.CardListActivity on the owner. The state machine is driven by label, which moves
 * from 0 to 1 before the wait so that a resumed call takes the second branch. scrambleChars only
 * supplies the message for the exception raised on an unknown label.
 */
package o

import android.text.TextUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private class DnsDtoCoroutine(private val outer: setShadowColor, completion: Continuation<in DnsDtoCoroutine>?) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    companion object {
        private var stateIndex = 0
        private var xorInt = 0
        private var xorChar: Char = '\u0000'
        private var xorLong = -1367691205406232966L
        private var seed = 1
    }

    /**
     * Resume point: 0 means not yet started and 1 means the wait has been entered; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    var label = 0

    // Suspends for 500 ms on the first run, then notifies the owner.
    public override fun invokeSuspend(result: Any?): Any? {
        val i = seed + 81
        stateIndex = i % 128
        val parity = i % 2
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel == 0) {
            ResultChecks.throwOnFailure(result)
            label = 1
            // label must already be 1 here, because the continuation passed in re-enters
            // invokeSuspend with the wait's result. If GradientCard1 returns without suspending,
            // execution falls straight through to the owner notification.
            if (TransportBackendDiscovery.GradientCard1(500L, this) === suspended) {
                val next = stateIndex + 67
                seed = next % 128
                val nextParity = next % 2
                return suspended
            }
        } else {
            if (currentLabel != 1) {
                throw IllegalStateException(scrambleChars(charArrayOf(), charArrayOf(), TextUtils.getCapsMode("", 0, 0).toChar(), 883419686 - TextUtils.lastIndexOf("", '0'), charArrayOf()).intern())
            }
            val next = seed + 33
            stateIndex = next % 128
            if (next % 2 == 0) {
                // On resume, a failed result from the wait is rethrown here, so CardListActivity
                // is reached only after a successful wait.
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                (null as DnsDtoCoroutine?)!!.hashCode()
            }
        }
        setShadowColor.CardListActivity(outer)
        return Unit
    }

    // Decodes the chars with the state and key buffers mixed by KeyStream.
    private fun scrambleChars(source: CharArray, state: CharArray, mask: Char, shift: Int, keys: CharArray): String {
        val i = stateIndex + 21
        seed = i % 128
        val parity = i % 2
        // The inputs are cloned so that KeyStream.advance can mutate the working state and keys
        // without altering the caller's arrays.
        val stateCopy = state.clone()
        val keysCopy = keys.clone()
        stateCopy[0] = (mask.code xor stateCopy[0].code).toChar()
        keysCopy[2] = keysCopy[2] + shift.toChar().code
        val length = source.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
            KeyStream.advance(stateCopy, keysCopy, index)
            // Each char uses one of the four state slots, chosen by (index + 3) % 4: index 0 reads
            // slot 3, index 1 reads slot 0, index 2 reads slot 1. The XOR is done in Long, and
            // only the low 16 bits survive the narrowing to Char.
            decoded[index] = (source[index].code.toLong() xor stateCopy[(index + 3) % 4].code.toLong() xor xorLong xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
        }
        val text = String(decoded)
        val next = seed + 107
        stateIndex = next % 128
        val nextParity = next % 2
        return text
    }

    fun invokeCreated(cardSelectedKey: CoroutineScope, gradientKey: Continuation<in Unit>): Any? {
        val i = stateIndex + 113
        seed = i % 128
        val parity = i % 2
        // A new instance is created on every call rather than reusing this one, so label starts at
        // 0 and each invocation runs the full wait.
        val result = (create(cardSelectedKey, gradientKey) as DnsDtoCoroutine).invokeSuspend(Unit)
        val next = seed + 43
        stateIndex = next % 128
        val nextParity = next % 2
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance shares outer, so the notification still reaches the same owner.
        val dnsDtoCoroutine = DnsDtoCoroutine(outer, completion as Continuation<in DnsDtoCoroutine>)
        val continuation = dnsDtoCoroutine as Continuation<Unit>
        val i = seed + 23
        stateIndex = i % 128
        if (i % 2 == 0) {
            return continuation
        }
        val quotient = 60 / 0
        return continuation
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val i = stateIndex + 43
        seed = i % 128
        val parity = if (i % 2 == 0) 0 else 1
        val result = invokeCreated(scope as CoroutineScope, continuation as Continuation<in Unit>)
        if (parity != 1) {
            val quotient = 29 / 0
        }
        return result
    }
}
