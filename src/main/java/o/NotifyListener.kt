/*
 * Koin definition registered by SingleDefinitions as the single ContentRepository, whose instance
 * CallbackListener later receives; invoke forwards to provide.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NotifyListener : Lambda<ContentRepository>(2), Function2<Scope, ParametersHolder, ContentRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentRepository {
        return provide(scope, parameters)
    }

    fun provide(scope: Scope, parameters: ParametersHolder): ContentRepository {
        // Wraps the ApiService single resolved by class with no qualifier or parameters.
        return ContentRepositoryImpl(scope.get<ApiService>(Reflection.getOrCreateKotlinClass(ApiService::class.java), null, null))
    }
}
