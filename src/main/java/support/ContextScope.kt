package support

import kotlin.coroutines.CoroutineContext

/**
 * A [ScopedContext] over the given context, as plusContext and ensureJob build it.
 */
internal class ContextScope(override val coroutineContext: CoroutineContext) : ScopedContext
