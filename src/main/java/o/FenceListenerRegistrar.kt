package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object FenceListenerRegistrar : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(p0: Any): Any? {
        register(p0 as Module)
        return Unit
    }

    fun register(millis: Module) {
        val listener: Function2<*, *, *> = StatementListener
        val builder: FenceUpdateRequest.Builder? = null
        val builder1 = ScopeRegistry.rootScopeQualifier
        val list = emptyList<Nothing>()
        val collector = Reflection.getOrCreateKotlinClass(setStatement::class.java)
        val stopping1 = Kind.Singleton
        val fence1 = BeanDefinition<setStatement>(builder1, collector, builder, listener, stopping1, list)
        millis.indexPrimaryType(SingleInstanceFactory(fence1))

        val listener1: Function2<*, *, *> = IssueDateResolver
        val builder2 = ScopeRegistry.rootScopeQualifier
        val list1 = emptyList<Nothing>()
        val collector1 = Reflection.getOrCreateKotlinClass(getIssueDate::class.java)
        val stopping2 = Kind.Singleton
        val fence3 = BeanDefinition<getIssueDate>(builder2, collector1, builder, listener1, stopping2, list1)
        millis.indexPrimaryType(SingleInstanceFactory(fence3))

        val listener2: Function2<*, *, *> = SimulationListener
        val builder4 = ScopeRegistry.rootScopeQualifier
        val list2 = emptyList<Nothing>()
        val collector2 = Reflection.getOrCreateKotlinClass(getIssueSimulation::class.java)
        val stopping3 = Kind.Singleton
        val fence5 = BeanDefinition<getIssueSimulation>(builder4, collector2, builder, listener2, stopping3, list2)
        millis.indexPrimaryType(SingleInstanceFactory(fence5))

        val listener3: Function2<*, *, *> = MessageListener
        val fence6 = millis.createFence(false)
        val builder5 = ScopeRegistry.rootScopeQualifier
        val list3 = emptyList<Nothing>()
        val collector3 = Reflection.getOrCreateKotlinClass(getReturnMessage::class.java)
        val stopping4 = Kind.Factory
        val fence7 = BeanDefinition<getReturnMessage>(builder5, collector3, builder, listener3, stopping4, list3)
        millis.indexPrimaryType(FactoryInstanceFactory(fence7))
    }
}
