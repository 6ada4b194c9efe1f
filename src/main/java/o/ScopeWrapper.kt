/*
 * Minimal CoroutineScope that exposes the given context and prints it from toString.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScopeWrapper(
    override val coroutineContext: CoroutineContext
) : CoroutineScope {

    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
}
