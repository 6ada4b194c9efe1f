/*
 * Builds the NotificationCenterActivity click listener as a Koin factory callback. invoke casts
 * its arguments to a Scope and a ParametersHolder and calls createClickListener. That method
 * resolves the ChatMessengerMapper companion from the scope and wraps it in a new listener.
 * Counter updates around these steps throw when a sum lands on the rejected parity.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NotificationCompanionListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Guard counters: the rejected parity throws.
    private var guardCounter = 0
    private var guardState = 1

    init {
        val step = guardCounter + 27
        guardState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val step = guardCounter + 5
        guardState = step % 128
        val listener = createClickListener(o1 as Scope, o2 as ParametersHolder)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = guardState + 97
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return listener
    }

    fun createClickListener(scope: Scope, state: ParametersHolder): `NotificationCenterActivity$onMeanOfCommunicationClick$1` {
        // The parameters are ignored. The lookup passes no qualifier and no parameters, so it gets
        // the unqualified companion singleton that FenceCardData registers.
        val companion = scope.get(Reflection.getOrCreateKotlinClass(`ChatMessengerMapper$Companion`::class.java), null, null) as `ChatMessengerMapper$Companion`
        val listener = `NotificationCenterActivity$onMeanOfCommunicationClick$1`(companion)
        guardState = (guardCounter + 31) % 128
        return listener
    }
}
