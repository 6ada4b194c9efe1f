/*
 * Koin factory lambda that produces the repository, with invoke just forwarding to create.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PropertiesFactory : Lambda<ScreenRepository>(2), (Scope, ParametersHolder) -> ScreenRepository {

    override fun invoke(fence: Scope, properties: ParametersHolder): ScreenRepository {
        return create(fence, properties)
    }

    /**
     * Ignores the scope and parameters and builds a fresh ScreenRepository on every call.
     */
    fun create(fence: Scope, properties: ParametersHolder): ScreenRepository {
        val searchTask = ScreenRepository()
        return searchTask
    }
}
