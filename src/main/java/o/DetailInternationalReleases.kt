package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object DetailInternationalReleases {
    @JvmStatic
    val module: DependencyModule = ModuleFactory.createModule(false, false, Declarations.instance)

    // Registers a factory definition that builds a new HeaderReleaseType on every request.
    internal class Declarations internal constructor() : Lambda<Any?>(1), ModuleBlock<DependencyModule, UnitResult> {
        fun declare(module: DependencyModule) {
            val fenceConverter = FenceStateConverter.instance

            val beaconFence = BeaconFence(module.scopeQualifier(), Reflection.getOrCreateKotlinClass(HeaderReleaseType::class.java), null, fenceConverter, DefinitionKind.Factory, emptyList(), module.definitionOptions(false))

            DefinitionSets.add(module.definitions(), beaconFence)
            DefinitionRegistry.record(beaconFence)
        }

        override fun invoke(p1: DependencyModule): UnitResult {
            declare(p1)
            return UnitResult.INSTANCE
        }

        companion object {
            @JvmField
            val instance = Declarations()
        }
    }
}
