/*
 * Starts a suspend block fire-and-forget in a new scope, on the main dispatcher by default,
 * without returning its job.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun Any.launchSilentOnUi(
    context: CoroutineContext = Dispatchers.Main as CoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: Function2<in CoroutineScope, in Continuation<in Unit>, out Any?>
) {
    // The same context builds the scope and is also passed to launch; the block is cast to a
    // suspend lambda.
    CoroutineScope(context).launch(context, start, block as suspend CoroutineScope.() -> Unit)
}
