/*
 * Koin definition lambda that builds a setAttrs value: invoke casts its two arguments to a Scope
 * and a ParametersHolder and hands them to create, which resolves a getSecondaryButtonBackground
 * from that scope and wraps it in an H2OWarningView. The flowCounter and flowState fields are
 * object-wide state shared by init, create and invoke, each step adding a constant and reducing
 * mod 128.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AttrsFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    /**
     * Starting from flowCounter 1, this leaves flowState at 96.
     */
    init {
        val i = flowCounter + 95
        flowState = i % 128
    }

    /**
     * The parameters holder is never read; the dependency is looked up by class alone, with a null
     * qualifier and no parameter definition.
     */
    fun create(scope: Scope, parameters: ParametersHolder): setAttrs {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val background = scope.get<getSecondaryButtonBackground>(Reflection.getOrCreateKotlinClass(getSecondaryButtonBackground::class.java), qualifier, parametersDefinition)
        val attrs: setAttrs = H2OWarningView(background)
        val i = flowState + 35
        flowCounter = i % 128
        if (i % 2 == 0) {
            (null as AttrsFactory?)!!.hashCode()
        }
        return attrs
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowState + 61
        flowCounter = i % 128
        val attrs = create(o1 as Scope, o2 as ParametersHolder)
        val i2 = flowCounter + 17
        flowState = i2 % 128
        return attrs
    }
}
