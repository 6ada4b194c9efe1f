package o

import kotlin.jvm.internal.Lambda

internal object OverviewDataModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares the overview repository and its interactor as singletons.
    fun register(clip: DiModule) {
        val options = clip.buildOptions(false, false)
        val definition = BeaconFence(clip.rootScope, OverviewRepository::class, null, OverviewRepositoryDefinition, BeanKind.Single, emptyList(), options)
        addDefinition(clip.definitions, definition)
        val interactorOptions = clip.buildOptions(false, false)
        val interactorDefinition = BeaconFence(clip.rootScope, OverviewInteractor::class, null, OverviewInteractorDefinition, BeanKind.Single, emptyList(), interactorOptions)
        addDefinition(clip.definitions, interactorDefinition)
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as DiModule)
        return Unit
    }
}
