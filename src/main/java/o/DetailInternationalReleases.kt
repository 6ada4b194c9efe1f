/*
 * Exposes a Koin module with a single view model definition for HeaderReleaseType. The module's
 * build block passes itself to the shared Declarations lambda, whose declare method registers
 * FenceStateConverter.instance as the builder.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

object DetailInternationalReleases {
    @JvmStatic
    val module: Module = module(false) { Declarations.instance.invoke(this) }

    // Registers a factory definition that builds a new HeaderReleaseType on every request.
    internal class Declarations internal constructor() : Lambda<Unit>(1), Function1<Module, Unit> {
        fun declare(module: Module) {
            val fenceConverter = FenceStateConverter.instance

            // The null qualifier leaves the definition unnamed, so it is resolved by its type
            // alone.
            module.viewModel<HeaderReleaseType>(null, fenceConverter)
        }

        override fun invoke(p1: Module): Unit {
            declare(p1)
            return Unit
        }

        companion object {
            @JvmField
            val instance = Declarations()
        }
    }
}
