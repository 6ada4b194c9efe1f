/*
 * Koin definition for ApiService, registered as a single by SingleDefinitions; invoke forwards to
 * provide, which builds it through ApiServiceFactory.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AsInterfaceListener : Lambda<ApiService>(2), Function2<Scope, ParametersHolder, ApiService> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiService {
        return provide(scope, parameters)
    }

    /**
     * Ignores both arguments.
     */
    fun provide(scope: Scope, parameters: ParametersHolder): ApiService {
        return ApiServiceFactory.create()
    }
}
