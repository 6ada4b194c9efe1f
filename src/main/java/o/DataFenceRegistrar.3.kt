/*
 * Registers one BeaconFence for EmptyFilter, produced by EmptyFilterProvider, with FenceRegistry
 * under the scope's activity fence.
 */
package o

import kotlin.collections.emptyList

import o.BeaconFence

internal object DataFenceRegistrar : Function1<FenceRegistrationScope, Unit> {
    override operator fun invoke(scope: FenceRegistrationScope) {
        val emptyFilterOptions = scope.activityFence(false, false)
        // Uses DefinitionKind.Single for the kind, together with a null third argument and an
        // empty list.
        val emptyFilterFence = BeaconFence(
            scope.builder(),
            EmptyFilter::class,
            null,
            EmptyFilterProvider,
            DefinitionKind.Single,
            emptyList(),
            emptyFilterOptions
        )
        FenceRegistry.register(scope.activityFence(), emptyFilterFence)
    }
}
