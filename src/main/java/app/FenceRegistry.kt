package app

import o.and
import org.koin.core.module.Module
import org.koin.dsl.module

object FenceRegistry {
    private var module: Module? = null

    fun register(registration: Registration) {
        module = module {
            // Declares the registration as a single instance of the module
            single<Registration>(null, false, { registration })
        }

        module?.let { and.GradientCard1(it) }
    }

    fun unregister() {
        module?.let { and.GradientCard0(it) }
    }
}
