package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object TrocaDeSenhaModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {


    override fun invoke(module: Any?): Any? {
        declare(module as Module)
        return Unit
    }

    fun declare(millis: Module) {
        val listener = ActivityFactory
        val ishConfig: FenceUpdateRequest.Builder? = null
        val options = Module.CardSelected(millis, false, false, 2, null)
        val builder = millis.CardSelected()
        val beaconFence = o.BeaconFence(builder, Reflection.getOrCreateKotlinClass(TrocaDeSenhaActivity::class.java), ishConfig, listener, Kind.Factory, emptyList(), options)
        getPreviousState.Data(millis.GradientCard1(), beaconFence)
        queryFences.Data(beaconFence)
    }

}
