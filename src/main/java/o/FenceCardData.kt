package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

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
        val companionOptions = millis.GradientCard1(false, false)
        found.GradientDnsDTO
        val companionScope = millis.CardSelected()
        val companionTypes: List<Nothing> = emptyList()
        val companionClass = Reflection.getOrCreateKotlinClass(`ChatMessengerMapper$Companion`::class.java)
        val companionDefinition = BeaconFence(
            companionScope, companionClass, null, companionFactory, Kind.Singleton, companionTypes, companionOptions
        )
        getPreviousState.Data(millis.GradientCard1(), companionDefinition)

        val listenerFactory = NotificationCompanionListener
        val listenerOptions = millis.GradientCard1(false)
        found.GradientDnsDTO
        val listenerScope = millis.CardSelected()
        val listenerTypes: List<Nothing> = emptyList()
        val listenerClass = Reflection.getOrCreateKotlinClass(`NotificationCenterActivity$onMeanOfCommunicationClick$1`::class.java)
        val listenerDefinition = BeaconFence(
            listenerScope, listenerClass, null, listenerFactory, Kind.Factory, listenerTypes, listenerOptions
        )
        getPreviousState.Data(millis.GradientCard1(), listenerDefinition)
        queryFences.Data(listenerDefinition)
        guardState = (guardCounter + 29) % 128
    }
}
