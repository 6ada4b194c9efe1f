package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object TrocaDeSenhaModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {


    override fun invoke(module: Any?): Any? {
        declare(module as Module)
        return Unit
    }

    fun declare(millis: Module) {
        val listener = ActivityFactory
        val ishConfig: FenceUpdateRequest.Builder? = null
        val builder = ScopeRegistry.rootScopeQualifier
        val beaconFence = BeanDefinition(builder, Reflection.getOrCreateKotlinClass(TrocaDeSenhaActivity::class.java), ishConfig, listener, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(beaconFence))
    }

}
