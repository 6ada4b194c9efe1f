package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.dsl.module

object DetailInternationalReleases {
    @JvmStatic
    val module: Module = module(false) { Declarations.instance.invoke(this) }

    // Registers a factory definition that builds a new HeaderReleaseType on every request.
    internal class Declarations internal constructor() : Lambda<Any?>(1), ModuleBlock<Module, Unit> {
        fun declare(module: Module) {
            val fenceConverter = FenceStateConverter.instance

            val beaconFence = BeaconFence(module.scopeQualifier(), Reflection.getOrCreateKotlinClass(HeaderReleaseType::class.java), null, fenceConverter, Kind.Factory, emptyList(), module.definitionOptions(false))

            DefinitionSets.add(module.definitions(), beaconFence)
            DefinitionRegistry.record(beaconFence)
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
