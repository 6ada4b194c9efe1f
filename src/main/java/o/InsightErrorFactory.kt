/*
 * Koin definition lambda that produces an InsightError: create resolves a
 * getSecondaryButtonBackground from the scope and passes it to CustomTypefaceSpan, and invoke
 * casts its arguments to a Scope and a ParametersHolder before calling create. flowCounter and
 * flowState are shared by init, create and invoke, each step adding a constant and reducing mod
 * 128.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object InsightErrorFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        val i = flowCounter + 53
        flowState = i % 128
        if (i % 2 != 0) {
            (null as InsightErrorFactory?)!!.hashCode()
        }
    }

    /**
     * Only the scope is used; the lookup passes a null qualifier and null parameter definition.
     */
    fun create(scope: Scope, parameters: ParametersHolder): InsightError {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val background = scope.get<getSecondaryButtonBackground>(Reflection.getOrCreateKotlinClass(getSecondaryButtonBackground::class.java), qualifier, parametersDefinition)
        val error: InsightError = CustomTypefaceSpan(background)
        val i = flowState + 55
        flowCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return error
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowCounter + 67
        flowState = i % 128
        val error = create(o1 as Scope, o2 as ParametersHolder)
        // flowState is recomputed here from flowCounter as left by create, so the value written
        // before the call is overwritten.
        val i2 = flowCounter + 41
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            29 / 0
        }
        return error
    }
}
