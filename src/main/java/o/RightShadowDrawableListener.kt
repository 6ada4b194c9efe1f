/*
 * Resolves an unqualified FenceHandle from the given Koin scope and wraps it in a new
 * RightShadowDrawableHandler.
 */
package o

import org.koin.core.scope.Scope

object RightShadowDrawableListener : Function2<Scope, FenceState, RightShadowDrawableHandler> {

    override fun invoke(event: Scope, state: FenceState): RightShadowDrawableHandler {
        val factory: FenceHandle = event.get(FenceHandle::class, null, null)
        return RightShadowDrawableHandler(factory)
    }
}
