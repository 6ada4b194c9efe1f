package o

import o.BeaconFence
import o.found
import o.getPreviousState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

// Declares the single-instance definitions of the module.
object SingleDefinitions : Lambda<Unit>(1), Function1<Module, Unit> {

    fun declareDefinitions(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null

        val apiOptions = module.GradientCard1(false, false)
        found.GradientDnsDTO
        // 128 leaves the eighth constructor argument at its default
        val apiDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(ApiService::class.java), qualifier, AsInterfaceListener, Kind.Singleton, emptyList(), apiOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), apiDefinition)

        val dataOptions = module.GradientCard1(false, false)
        found.GradientDnsDTO
        val dataDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(DataRepository::class.java), qualifier, CancelListener, Kind.Singleton, emptyList(), dataOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), dataDefinition)

        val contentOptions = module.GradientCard1(false, false)
        found.GradientDnsDTO
        val contentDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(ContentRepository::class.java), qualifier, NotifyListener, Kind.Singleton, emptyList(), contentOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), contentDefinition)
    }

    override fun invoke(module: Module): Unit {
        declareDefinitions(module)
        return Unit
    }
}
