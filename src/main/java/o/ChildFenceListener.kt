/*
 * Resolves an unqualified FenceHandle from the given Koin scope and wraps it in a new
 * ChildFenceHandler.
 */
package o

import org.koin.core.scope.Scope

object ChildFenceListener : Function2<Scope, FenceState, ChildFenceHandler> {

    override fun invoke(event: Scope, state: FenceState): ChildFenceHandler {
        val factory: FenceHandle = event.get(FenceHandle::class, null, null)
        return ChildFenceHandler(factory)
    }
}
