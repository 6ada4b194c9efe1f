package app

import o.BeaconFence
import o.and
import o.getLastFenceUpdateTimeMillis
import o.getPreviousState
import o.inFridayInterval
import o.stopping

object FenceRegistry {
    private var module: getLastFenceUpdateTimeMillis? = null

    fun register(registration: Registration) {
        module = inFridayInterval.GradientDnsDTO {
            val fence = GradientCard1(false, false)

            // Declares the registration as a single instance of the module
            getPreviousState.Data(
                GradientCard1(),
                BeaconFence(
                    CardSelected(),
                    Registration::class,
                    null,
                    { registration },
                    stopping.Single,
                    emptyList(),
                    fence
                )
            )
        }

        module?.let { and.GradientCard1(it) }
    }

    fun unregister() {
        module?.let { and.GradientCard0(it) }
    }
}
