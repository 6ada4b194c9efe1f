/*
 * Koin definition registered by SingleDefinitions as the single DataRepository; invoke forwards to
 * provide, which returns a PasswordRecoveryParameters built on the ApiService.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CancelListener : Lambda<DataRepository>(2), Function2<Scope, ParametersHolder, DataRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataRepository {
        return provide(scope, parameters)
    }

    fun provide(scope: Scope, parameters: ParametersHolder): DataRepository {
        // ApiService is resolved by class, unqualified, from AsInterfaceListener's single.
        return PasswordRecoveryParameters(scope.get<ApiService>(Reflection.getOrCreateKotlinClass(ApiService::class.java), null, null))
    }
}
