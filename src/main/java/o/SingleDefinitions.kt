package o

import o.BeaconFence
import o.found
import o.getLastFenceUpdateTimeMillis
import o.getPreviousState
import o.stopping
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

// Declares the single-instance definitions of the module.
object SingleDefinitions : Lambda<Unit>(1), Function1<getLastFenceUpdateTimeMillis, Unit> {

    fun declareDefinitions(module: getLastFenceUpdateTimeMillis) {
        val qualifier: FenceUpdateRequest.Builder? = null

        val apiOptions = module.GradientCard1(false, false)
        found.GradientDnsDTO
        // 128 leaves the eighth constructor argument at its default
        val apiDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(ApiService::class.java), qualifier, AsInterfaceListener, stopping.Single, emptyList(), apiOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), apiDefinition)

        val dataOptions = module.GradientCard1(false, false)
        found.GradientDnsDTO
        val dataDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(DataRepository::class.java), qualifier, CancelListener, stopping.Single, emptyList(), dataOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), dataDefinition)

        val contentOptions = module.GradientCard1(false, false)
        found.GradientDnsDTO
        val contentDefinition = BeaconFence(module.CardSelected(), Reflection.getOrCreateKotlinClass(ContentRepository::class.java), qualifier, NotifyListener, stopping.Single, emptyList(), contentOptions, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), contentDefinition)
    }

    override fun invoke(module: getLastFenceUpdateTimeMillis): Unit {
        declareDefinitions(module)
        return Unit
    }
}
