/*
 * Registers StartedFence in Factory mode through StartedFenceListener, then hands the same
 * definition to FenceQueue.
 */
package o

internal object StartedFenceRegistrar : (FenceRegistration) -> Unit {
    override operator fun invoke(registry: FenceRegistration) = registry.register()

    // Registers the started definition as a factory and queues it.
    private fun FenceRegistration.register() {
        val options = detectedActivityFence(false)
        BeaconFence(
            builder,
            StartedFence::class,
            null,
            StartedFenceListener,
            StoppingMode.Factory,
            emptyList(),
            options
        ).let { started ->
            registry().register(started)
            // Enqueued only after register, so the queued definition is already in the registry.
            FenceQueue.enqueue(started)
        }
    }
}
