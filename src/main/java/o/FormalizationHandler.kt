/*
 * Koin definition that builds a BaseFormalizationActivity and ignores the scope and parameters it
 * is handed.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * This handler creates a new [BaseFormalizationActivity] instance.
 */
internal class FormalizationHandler : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Returns a fresh instance on every call, and neither argument is read.
     */
    fun GradientDnsDTO(fenceEvent: Scope, state: ParametersHolder): BaseFormalizationActivity {
        return BaseFormalizationActivity()
    }

    /**
     * Casts the untyped arguments, so anything other than a Scope and a ParametersHolder throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = GradientDnsDTO(p1 as Scope, p2 as ParametersHolder)

    companion object {
        @JvmField
        val GradientDnsDTO: FormalizationHandler = FormalizationHandler()
    }
}
