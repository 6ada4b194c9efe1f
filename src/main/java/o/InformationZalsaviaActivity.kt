/*
 * Defines three Koin modules, each built once at file load through
 * ModuleBuilder.moduleWithDefaults from its own declaration object. The initializers mark probe
 * slots 3 to 5 and each getter read marks slot 0, 1 or 2, so all three share one six-slot array.
 */
@file:JvmName("InformationZalsaviaActivity")

package o

import org.koin.core.module.Module
import support.CoverageProbes

// Coverage probes, created on first use.
@Transient
private var probeArray: BooleanArray? = null

/**
 * probeArray is declared first so that its null initializer runs before the module initializers
 * call probes(). If it were declared later, it would reset the array to null after they had filled
 * it.
 */
val hubModule: Module = run {
    val module = ModuleBuilder.moduleWithDefaults(false, true, HubModuleDeclaration.INSTANCE, 1, null)
    probes()[3] = true
    module
}
    get() {
        val probes = probes()
        // The getter returns the stored module without rebuilding it; only the probe flag changes
        // on each read.
        val module = field
        probes[0] = true
        return module
    }

val viewModelModule: Module = run {
    val module = ModuleBuilder.moduleWithDefaults(false, false, ViewModelModuleDeclaration.INSTANCE, 3, null)
    probes()[4] = true
    module
}
    get() {
        val probes = probes()
        val module = field
        probes[1] = true
        return module
    }

val hubSupportModule: Module = run {
    val module = ModuleBuilder.moduleWithDefaults(false, true, HubSupportModuleDeclaration.INSTANCE, 1, null)
    probes()[5] = true
    module
}
    get() {
        val probes = probes()
        val module = field
        probes[2] = true
        return module
    }

private fun probes(): BooleanArray {
    val cached = probeArray
    if (cached != null) {
        return cached
    }
    val created: BooleanArray = CoverageProbes.getProbes(6705484856933272929L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt", 6)
    probeArray = created
    return created
}
