package app

import o.BeaconFence
import o.and
import o.getPreviousState
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

object FenceRegistry {
    private var module: Module? = null

    fun register(registration: Registration) {
        module = module {
            val fence = GradientCard1(false, false)

            // Declares the registration as a single instance of the module
            getPreviousState.Data(
                GradientCard1(),
                BeaconFence(
                    CardSelected(),
                    Registration::class,
                    null,
                    { registration },
                    Kind.Singleton,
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
