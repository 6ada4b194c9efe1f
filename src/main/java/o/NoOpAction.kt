/*
 * A zero-argument function object that does nothing and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {}
}
