package o

import kotlin.jvm.internal.Lambda

internal object SummaryViewModelModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares SummaryViewModel as a factory and flags it as a view model.
    fun register(clip: DiModule) {
        val options = clip.buildOptions(false)
        val definition = BeaconFence(clip.rootScope, SummaryViewModel::class, null, SummaryViewModelDefinition, BeanKind.Factory, emptyList(), options)
        addDefinition(clip.definitions, definition)
        markAsViewModel(definition)
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as DiModule)
        return Unit
    }
}
