/*
 * Resolves a Transition from the given Koin scope and passes it to ApiRequestFactory.create to
 * build an AcquireRequest.
 */
package o

import org.koin.core.scope.Scope

object AcquireListener : Function2<Scope, FenceState, AcquireRequest> {

    override fun invoke(event: Scope, state: FenceState): AcquireRequest {
        val transition: Transition = event.get<Transition>(Transition::class, null, null)
        return ApiRequestFactory.create(transition)
    }
}
