/*
 * Builds a FenceLimit by resolving its FenceLimitSource from the given Koin scope.
 */
package o

import org.koin.core.scope.Scope

object FenceRequestHandler : Function2<Scope, EventState, FenceLimit> {
    override operator fun invoke(event: Scope, state: EventState): FenceLimit =
        FenceLimit(event.get(FenceLimitSource::class, null, null))
}
