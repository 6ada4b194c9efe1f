/*
 * Holds a Koin module that is filled by running FenceSetup on it.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object FenceFactoryHolder {
    private val factory: Module = module(false) { FenceSetup(this) }

    val fenceFactory: Module
        get() = factory
}
