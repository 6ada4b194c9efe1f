/*
 * Coroutine dispatcher that reports no dispatch is needed and, when CardSelected runs, only flags
 * the context's addKeyword element.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal object UnconfinedDispatcher : CoroutineDispatcher() {
    override fun toString(): String = "Dispatchers.Unconfined"

    override fun CardSelected(context: CoroutineContext, block: Runnable) {
        // Contexts without the addKeyword element are rejected with an exception.
        val eventLoop = context[addKeyword] ?: throw UnsupportedOperationException(
            "Dispatchers.Unconfined.dispatch function can only be used by the yield function. " +
                    "If you wrap Unconfined dispatcher in your code, make sure you properly delegate " +
                    "isDispatchNeeded and dispatch calls."
        )

        eventLoop.GradientCard0 = true
    }

    /**
     * Returns false for every context.
     */
    override fun GradientCard0(context: CoroutineContext): Boolean = false
}
