/*
 * Resolves an unqualified FenceHandle from the given Koin scope and wraps it in a new
 * ShadowDrawableHandler.
 */
package o

import org.koin.core.scope.Scope

object ShadowDrawableListener : Function2<Scope, FenceState, ShadowDrawableHandler> {

    override fun invoke(event: Scope, state: FenceState): ShadowDrawableHandler {
        val factory: FenceHandle = event.get(FenceHandle::class, null, null)
        return ShadowDrawableHandler(factory)
    }
}
