/*
 * Registers one Single-mode BeaconFence definition for CompositeFence, built by
 * CompositeFenceListener, into the registry of the FenceRegistration it runs on.
 */
package o

internal object CompositeFenceRegistrar : (FenceRegistration) -> Unit {
    override operator fun invoke(registry: FenceRegistration) = registry.register()

    private fun FenceRegistration.register() {
        val options = detectedActivityFence(false, false)
        BeaconFence(
            builder,
            CompositeFence::class,
            null,
            CompositeFenceListener,
            StoppingMode.Single,
            emptyList(),
            options
        ).let(registry()::register)
    }
}
