package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Kind

internal object OverviewViewModelModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares OverviewViewModel as a factory and flags it as a view model.
    fun register(clip: Module) {
        clip.viewModel<OverviewViewModel>(null) { OverviewViewModelDefinition.create(this, it) }
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as Module)
        return Unit
    }
}
