/*
 * A Koin definition that builds a new ITTimelineData and returns it as a ResponseMapper. The
 * untyped invoke casts its two arguments to Scope and ParametersHolder before delegating. Both
 * invoke overloads step a shared pair of counters modulo 128.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TimelineItemFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Counters driving the obfuscated control flow
    private var counter: Int = 1
    private var nextCounter: Int = 0

    /**
     * Runs once, when the object is first initialized, and moves nextCounter from 0 to 116.
     */
    init {
        val i = counter + 115
        nextCounter = i % 128
    }

    fun invoke(scope: Scope, parameters: ParametersHolder): ResponseMapper {
        // Neither the scope nor the parameters are read here; each call creates a fresh instance.
        val mapper = ITTimelineData() as ResponseMapper
        val i = nextCounter + 73
        counter = i % 128
        if (i % 2 != 0) {
            return mapper
        }
        (null as Array<Any>?)!!.size
        return mapper
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = counter + 49
        nextCounter = i % 128
        val mapper = invoke(p1 as Scope, p2 as ParametersHolder)
        val i2 = counter + 39
        nextCounter = i2 % 128
        if (i2 % 2 == 0) {
            return mapper
        }
        (null as Array<Any>?)!!.size
        return mapper
    }
}
