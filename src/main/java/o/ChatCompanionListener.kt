/*
 * Supplies the ChatMessengerMapper companion object as a Koin definition callback. invoke casts
 * its two arguments to a Scope and a ParametersHolder, passes them to createCompanion, and returns
 * the companion unchanged. Both methods update a shared pair of counters and throw when a sum has
 * the rejected parity.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ChatCompanionListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Guard counters: the rejected parity throws.
    private var guardCounter = 0
    private var guardState = 1

    init {
        val step = guardCounter + 111
        guardState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Neither argument is read, so every call that does not throw returns the same companion
     * object.
     */
    fun createCompanion(scope: Scope, state: ParametersHolder): ChatMessengerMapper.Companion {
        val companion = ChatMessengerMapper.Companion
        val step = guardState + 117
        guardCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return companion
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val step = guardCounter + 111
        guardState = step % 128
        val companion = createCompanion(o1 as Scope, o2 as ParametersHolder)
        val next = guardState + 57
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return companion
    }
}
