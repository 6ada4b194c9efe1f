/*
 * Koin definition lambda that takes a scope and parameters and returns a FilterService from
 * BackendClient.api. It ignores both arguments.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FilterButtonLookup : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    operator fun invoke(mobileSignalStrength: Scope, config: ParametersHolder): FilterService =
        BackendClient.api(FilterService::class.java)

    /**
     * Untyped entry point that casts its arguments, so anything other than a Scope and a
     * ParametersHolder throws ClassCastException.
     */
    override fun invoke(scope: Any?, arguments: Any?): Any? =
        invoke(scope as Scope, arguments as ParametersHolder)
}
