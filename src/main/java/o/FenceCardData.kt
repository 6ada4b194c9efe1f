/*
 * Fills a Koin module with two definitions. One is a singleton for the ChatMessengerMapper
 * companion, built by ChatCompanionListener. The other is a factory for the
 * NotificationCenterActivity click listener, built by NotificationCompanionListener. invoke casts
 * its argument to a Module, registers both, and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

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
        // A null qualifier and a false createdAtStart make this one unnamed instance, built on its
        // first request rather than when the module loads.
        millis.single<`ChatMessengerMapper$Companion`>(null, false, companionFactory)

        val listenerFactory = NotificationCompanionListener
        millis.factory<`NotificationCenterActivity$onMeanOfCommunicationClick$1`>(null, listenerFactory)
        guardState = (guardCounter + 29) % 128
    }
}
