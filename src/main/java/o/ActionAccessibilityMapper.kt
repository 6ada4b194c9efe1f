/*
 * Koin factory callback that builds a ProvidedService: invoke casts its two untyped arguments to
 * Scope and ParametersHolder and passes them to map.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ActionAccessibilityMapper private constructor(): Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override operator fun invoke(p1: Any?, p2: Any?): Any {
        return map(p1 as Scope, p2 as ParametersHolder)
    }

    fun map(fenceHost: Scope, event: ParametersHolder): ProvidedService {
        // Looks up ServiceDependency in the scope with neither qualifier nor parameters.
        val config = fenceHost.get<ServiceDependency>(ServiceDependency::class, null, null)

        return ProvidedService(config)
    }

    companion object {
        val instance = ActionAccessibilityMapper()
    }
}
