package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

object FenceCardData : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Guard counters: the rejected parity throws.
    private var guardCounter = 1
    private var guardState = 0

    init {
        guardState = (guardCounter + 25) % 128
    }

    override fun invoke(o1: Any?): Any? {
        val step = guardCounter + 105
        guardState = step % 128
        registerDefinitions(o1 as Module)
        val result = Unit
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = guardState + 65
        guardCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun registerDefinitions(millis: Module) {
        val companionFactory = ChatCompanionListener
        val companionScope = ScopeRegistry.rootScopeQualifier
        val companionTypes: List<Nothing> = emptyList()
        val companionClass = Reflection.getOrCreateKotlinClass(`ChatMessengerMapper$Companion`::class.java)
        val companionDefinition = BeanDefinition(
            companionScope, companionClass, null, companionFactory, Kind.Singleton, companionTypes,
        )
        millis.indexPrimaryType(SingleInstanceFactory(companionDefinition))

        val listenerFactory = NotificationCompanionListener
        val listenerScope = ScopeRegistry.rootScopeQualifier
        val listenerTypes: List<Nothing> = emptyList()
        val listenerClass = Reflection.getOrCreateKotlinClass(`NotificationCenterActivity$onMeanOfCommunicationClick$1`::class.java)
        val listenerDefinition = BeanDefinition(
            listenerScope, listenerClass, null, listenerFactory, Kind.Factory, listenerTypes,
        )
        millis.indexPrimaryType(FactoryInstanceFactory(listenerDefinition))
        guardState = (guardCounter + 29) % 128
    }
}
