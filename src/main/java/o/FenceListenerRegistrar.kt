package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object FenceListenerRegistrar : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(p0: Any): Any? {
        register(p0 as Module)
        return Unit
    }

    fun register(millis: Module) {
        val listener: Function2<*, *, *> = StatementListener
        val builder: FenceUpdateRequest.Builder? = null
        val fence = millis.createFence(false, false)
        val found1 = found.Default
        val builder1 = millis.requestBuilder()
        val list = emptyList<Nothing>()
        val collector = Reflection.getOrCreateKotlinClass(setStatement::class.java)
        val stopping1 = Kind.Singleton
        val fence1 = BeaconFence<setStatement>(builder1, collector, builder, listener, stopping1, list, fence)
        getPreviousState.attach(millis.host(), fence1)

        val listener1: Function2<*, *, *> = IssueDateResolver
        val fence2 = millis.createFence(false, false)
        val found2 = found.Default
        val builder2 = millis.requestBuilder()
        val list1 = emptyList<Nothing>()
        val collector1 = Reflection.getOrCreateKotlinClass(getIssueDate::class.java)
        val stopping2 = Kind.Singleton
        val fence3 = BeaconFence<getIssueDate>(builder2, collector1, builder, listener1, stopping2, list1, fence2)
        getPreviousState.attach(millis.host(), fence3)

        val listener2: Function2<*, *, *> = SimulationListener
        val fence4 = millis.createFence(false, false)
        val found3 = found.Default
        val builder4 = millis.requestBuilder()
        val list2 = emptyList<Nothing>()
        val collector2 = Reflection.getOrCreateKotlinClass(getIssueSimulation::class.java)
        val stopping3 = Kind.Singleton
        val fence5 = BeaconFence<getIssueSimulation>(builder4, collector2, builder, listener2, stopping3, list2, fence4)
        getPreviousState.attach(millis.host(), fence5)

        val listener3: Function2<*, *, *> = MessageListener
        val fence6 = millis.createFence(false)
        val found4 = found.Default
        val builder5 = millis.requestBuilder()
        val list3 = emptyList<Nothing>()
        val collector3 = Reflection.getOrCreateKotlinClass(getReturnMessage::class.java)
        val stopping4 = Kind.Factory
        val fence7 = BeaconFence<getReturnMessage>(builder5, collector3, builder, listener3, stopping4, list3, fence6)
        getPreviousState.attach(millis.host(), fence7)
    }
}
