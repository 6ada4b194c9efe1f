package o

import o.MediaBrowserCompat
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

// Declares the factory-scoped definitions of the module.
object FactoryDefinitions : Lambda<Unit>(1), Function1<Module, Unit> {

    fun declareDefinitions(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null

        // 128 leaves the eighth constructor argument at its default
        module.factory<DataViewModel>(qualifier, DataViewModelFactory)

        module.factory<SimpleViewModel>(qualifier, SimpleViewModelDefinition)

        module.factory<MediaBrowserCompat.CustomActionCallback>(qualifier, CallbackListener)
    }

    override fun invoke(module: Module): Unit {
        declareDefinitions(module)
        return Unit
    }
}
