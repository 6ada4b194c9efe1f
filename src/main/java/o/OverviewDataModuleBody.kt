package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object OverviewDataModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares the overview repository and its interactor as singletons.
    fun register(clip: Module) {
        val options = clip.buildOptions(false, false)
        val definition = BeaconFence(clip.rootScope, OverviewRepository::class, null, OverviewRepositoryDefinition, Kind.Singleton, emptyList(), options)
        addDefinition(clip.definitions, definition)
        val interactorOptions = clip.buildOptions(false, false)
        val interactorDefinition = BeaconFence(clip.rootScope, OverviewInteractor::class, null, OverviewInteractorDefinition, Kind.Singleton, emptyList(), interactorOptions)
        addDefinition(clip.definitions, interactorDefinition)
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as Module)
        return Unit
    }
}
