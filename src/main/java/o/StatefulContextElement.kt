/*
 * A coroutine context element that captures a state value from a context and can later restore it.
 */
package o

import kotlin.coroutines.CoroutineContext

interface StatefulContextElement<S> : CoroutineContext.Element {

    fun saveState(context: CoroutineContext): S

    fun restoreState(context: CoroutineContext, value: S)
}
