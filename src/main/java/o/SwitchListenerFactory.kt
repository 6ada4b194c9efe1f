/*
 * Koin factory lambda that builds the view model, with invoke forwarding to create, which takes
 * its repository from the scope.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SwitchListenerFactory : Lambda<ScreenViewModel>(2), (Scope, ParametersHolder) -> ScreenViewModel {

    override fun invoke(fence: Scope, properties: ParametersHolder): ScreenViewModel {
        return create(fence, properties)
    }

    fun create(fence: Scope, properties: ParametersHolder): ScreenViewModel {
        // Resolved with no qualifier and no parameters, so a ScreenRepository definition must
        // exist in the scope or this get fails.
        val repository: ScreenRepository = fence.get(ScreenRepository::class, null, null)
        val searchTask = ScreenViewModel(repository)
        return searchTask
    }
}
