/*
 * Adds the StoppedFence, ServiceFence and ResumedFence definitions to a FenceRegistration, each
 * with its own listener and with no qualifier or secondary types.
 */
package o

internal object FenceRegistrar : (FenceRegistration) -> Unit {
    override operator fun invoke(registry: FenceRegistration): Unit =
        registry.register()

    // Registers the stopped, service and resumed definitions as singles.
    private fun FenceRegistration.register() {
        val stoppedOptions = detectedActivityFence(false, false)
        BeaconFence(
            builder,
            StoppedFence::class,
            null,
            StoppedFenceListener,
            StoppingMode.Single,
            emptyList(),
            stoppedOptions
        ).let(registry()::register)

        // Each definition gets its own options object from detectedActivityFence rather than
        // sharing one.
        val serviceOptions = detectedActivityFence(false, false)
        BeaconFence(
            builder,
            ServiceFence::class,
            null,
            ServiceFenceListener,
            StoppingMode.Single,
            emptyList(),
            serviceOptions
        ).let(registry()::register)

        // ResumedFence, like ServiceFence, is built from the StoppedFence the scope resolves, so
        // StoppedFence must stay registered alongside it.
        val resumedOptions = detectedActivityFence(false, false)
        BeaconFence(
            builder,
            ResumedFence::class,
            null,
            ResumedFenceListener,
            StoppingMode.Single,
            emptyList(),
            resumedOptions
        ).let(registry()::register)
    }
}
