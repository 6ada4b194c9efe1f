package support

import kotlin.coroutines.CoroutineContext

/**
 * Scope helpers such as plusContext, ensureJob and cancelScope work only through this context.
 */
interface ScopedContext {
    /**
     * The context of this scope.
     */
    val coroutineContext: CoroutineContext
}
