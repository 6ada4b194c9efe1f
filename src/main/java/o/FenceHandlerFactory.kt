/*
 * Callback that registers, under the snapshot's key in FenceRegistry, a Koin definition whose
 * FenceLimit instances are produced by FenceRequestHandler.
 */
package o

import org.koin.core.definition.Kind

object FenceHandlerFactory : Function1<FenceSnapshot, Unit> {
    // Registers a factory definition that builds a FenceLimit through FenceRequestHandler.
    override operator fun invoke(state: FenceSnapshot) {
        // Kind.Factory makes Koin build a fresh FenceLimit on each request instead of caching one.
        FenceRegistry.add(
            state.key(),
            FenceBeacon(
                state.builder(),
                FenceLimit::class,
                null,
                FenceRequestHandler,
                Kind.Factory,
                emptyList(),
                state.toFence(false)
            )
        )
    }
}
