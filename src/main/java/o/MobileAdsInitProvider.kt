/*
 * A singleton Continuation whose context is always ElementsService and whose resumeWith discards
 * every result, including failures.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal object MobileAdsInitProvider : Continuation<Any> {
    private val Data: CoroutineContext = ElementsService

    override val context: CoroutineContext
        get() = Data

    override fun resumeWith(result: Result<Any>) {
    }

}
