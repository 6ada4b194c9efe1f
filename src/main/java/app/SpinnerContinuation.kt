/*
 * Continuation handed to BalanceResponseHandler.handleResponse: on resume it stores the incoming
 * value and re-enters handleResponse with a null response and itself.
 */
package app

import o.ViewElement
import kotlin.coroutines.Continuation

internal class SpinnerContinuation(
    internal val outer: BalanceResponseHandler,
    completion: Continuation<Any?>
) : ViewElement(completion) {

    internal var savedValue: Any? = null
    internal var result: Any? = null
    internal var label = 0

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sets the sign bit of label and leaves its lower bits unchanged.
        label = label or Integer.MIN_VALUE
        val unit = BalanceResponseHandler.handleResponse(outer, null, this)
        return unit
    }
}
