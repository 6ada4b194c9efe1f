/*
 * Runs BalanceResponseHandler.handleResponse as a resumable two-argument suspend lambda over one
 * response value. invoke casts its arguments, create makes a fresh copy with the response stored,
 * and invokeSuspend steps through label. State 0 passes the stored response to handleResponse with
 * this object as its continuation, and state 1 finishes after a resume; both return Unit once
 * done.
 */
package app

import android.view.KeyEvent
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse
import o.ElementEventModel
import o.SuspendLambdaBase
import o.CharPairCipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class BalanceResponseLambda(
    internal val outer: BalanceResponseHandler,
    completion: Continuation<Any?>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    internal var label = 0
    internal var response: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ElementEventModel.GradientDnsDTO(result)
                val opbResponse = response as OpBLisResponse?
                label = 1
                if (BalanceResponseHandler.handleResponse(this.outer, opbResponse, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            // State 1 is reached only when resumed after handleResponse suspended; result goes to
            // GradientDnsDTO before Unit is returned.
            1 -> ElementEventModel.GradientDnsDTO(result)
            else -> throw IllegalStateException(decode(CharArray(0), KeyEvent.normalizeMetaState(0) + 47).intern())
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a fresh instance, so label and response are not shared between runs.
        val result = BalanceResponseLambda(outer, completion as Continuation<Any?>)
        result.response = value
        return result as Continuation<Unit>
    }

    /**
     * Returns COROUTINE_SUSPENDED when handleResponse suspends, otherwise Unit.
     */
    fun invokeAsync(response: OpBLisResponse, completion: Continuation<in Unit>): Any? {
        return (create(response, completion) as BalanceResponseLambda).invokeSuspend(Unit)
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        invokeAsync(value as OpBLisResponse, completion as Continuation<in Unit>)

    // Decodes the encoded characters two at a time with the fixed keys below.
    private fun decode(chars: CharArray, length: Int): String {
        val decoded = CharArray(chars.size)
        val pair = CharArray(2)
        var index = 0
        while (index < chars.size) {
            pair[0] = chars[index]
            // Reads index + 1, so chars must have an even length.
            pair[1] = chars[index + 1]
            CharPairCipher.decrypt(
                pair,
                keyA,
                keyB,
                keyC,
                keyD
            )
            decoded[index] = pair[0]
            decoded[index + 1] = pair[1]
            index += 2
        }
        // Keeps only the first length characters of the decoded buffer.
        return String(decoded, 0, length)
    }

    companion object {
        private const val keyA: Char = '\uC0B3'
        private const val keyB: Char = '\u06B5'
        private const val keyC: Char = '\uE246'
        private const val keyD: Char = '\u44B7'
    }
}
