package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object FenceRegistration : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        register(p1)
    }

    fun register(millis: Module) {
        val listener: Function2<Scope, ParametersHolder, CardStatementViewModel> = StatementMapper
        val builder: FenceUpdateRequest.Builder? = null
        val builder1 = ScopeRegistry.rootScopeQualifier
        val list = emptyList<Any>()
        val collector = Reflection.getOrCreateKotlinClass(CardStatementViewModel::class.java)
        val stopping1 = Kind.Factory
        val fence1 = BeanDefinition(builder1, collector, builder, listener, stopping1, list)
        millis.indexPrimaryType(FactoryInstanceFactory(fence1))
    }
}
