package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

// Declares the single-instance definitions of the module.
object SingleDefinitions : Lambda<Unit>(1), Function1<Module, Unit> {

    fun declareDefinitions(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null

        // 128 leaves the eighth constructor argument at its default
        module.single<ApiService>(qualifier, false, AsInterfaceListener)

        module.single<DataRepository>(qualifier, false, CancelListener)

        module.single<ContentRepository>(qualifier, false, NotifyListener)
    }

    override fun invoke(module: Module): Unit {
        declareDefinitions(module)
        return Unit
    }
}
