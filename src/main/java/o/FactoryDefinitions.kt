package o

import o.BeaconFence
import o.MediaBrowserCompat
import o.found
import o.getPreviousState
import o.queryFences
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

// Declares the factory-scoped definitions of the module.
object FactoryDefinitions : Lambda<Unit>(1), Function1<Module, Unit> {

    fun declareDefinitions(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null

        val dataOptions = Module.CardSelected(module, false, false, 2, null)
        found.GradientDnsDTO
        // 128 leaves the eighth constructor argument at its default
        val dataDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(DataViewModel::class.java), qualifier, FenceOptionsListener, Kind.Factory, emptyList(), dataOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), dataDefinition)
        queryFences.Data(dataDefinition)

        val simpleOptions = Module.CardSelected(module, false, false, 2, null)
        found.GradientDnsDTO
        val simpleDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(SimpleViewModel::class.java), qualifier, SearchRequestListener, Kind.Factory, emptyList(), simpleOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), simpleDefinition)
        queryFences.Data(simpleDefinition)

        val callbackOptions = Module.CardSelected(module, false, false, 2, null)
        found.GradientDnsDTO
        val callbackDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(MediaBrowserCompat.CustomActionCallback::class.java), qualifier, CallbackListener, Kind.Factory, emptyList(), callbackOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), callbackDefinition)
        queryFences.Data(callbackDefinition)
    }

    override fun invoke(module: Module): Unit {
        declareDefinitions(module)
        return Unit
    }
}
