/*
 * Registers a factory for MaintenanceActivity. invoke calls register on either branch. register
 * builds a BeaconFence around ActivityConverter from the request's id and options, adds it to
 * FencePool under the request's fences, and then passes it to FenceQueries.
 */
package o

import kotlin.reflect.KClass

object FenceRegistrar : (FenceRequest) -> Unit {
    // Counters that drive the opaque branches below
    private var pathState = 1
    private var pathCheck = 0

    init {
        val i = pathState + 109
        pathCheck = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(fenceRequest: FenceRequest) {
        val i = pathCheck + 73
        pathState = i % 128
        if (i % 2 == 0) {
            register(fenceRequest)
            (null as FenceRegistrar?)!!.superHashCode()
        } else {
            register(fenceRequest)
        }
    }

    fun register(fenceRequest: FenceRequest) {
        val listener: (FenceEvent, FenceState) -> MaintenanceActivity = ActivityConverter
        val qualifier: FenceQualifier? = null
        val options: DetectedActivityFence = fenceRequest.buildOptions(false)
        val requestId: FenceQualifier = fenceRequest.requestId()
        val traits = emptyList<KClass<*>>()
        val type: KClass<*> = MaintenanceActivity::class
        val kind = FenceKind.Factory
        // The arguments are the request id, the produced type, a null qualifier, the
        // ActivityConverter function, the factory kind, an empty list of extra types and the built
        // options.
        val fence = BeaconFence(requestId, type, qualifier, listener, kind, traits, options)
        FencePool.add(fenceRequest.fences(), fence)
        FenceQueries.register(fence)
        val i = pathState + 35
        pathCheck = i % 128
    }

    private fun superHashCode(): Int = super.hashCode()
}
