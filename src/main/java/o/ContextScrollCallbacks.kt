/*
 * Declares a Continuation-based await, a callback run with a ReceiverScope, and setup from a
 * Context.
 */
package o

import android.content.Context
import kotlin.coroutines.Continuation

interface ContextScrollCallbacks {
    fun await(scroll: Continuation<in Unit>): Any?

    fun withScope(scroll: Function1<in ReceiverScope, Unit>)

    fun initialize(contextOwner: Context)
}
