/*
 * Koin factory definition, registered by FactoryDefinitions, that builds a fresh DataViewModel on
 * each lookup; invoke only forwards to provide.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DataViewModelFactory : Lambda<DataViewModel>(2), Function2<Scope, ParametersHolder, DataViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataViewModel {
        return provide(scope, parameters)
    }

    fun provide(scope: Scope, parameters: ParametersHolder): DataViewModel {
        // The DataRepository passed in is the single that CancelListener produces.
        return DataViewModel(scope.get<DataRepository>(Reflection.getOrCreateKotlinClass(DataRepository::class.java), null, null))
    }
}
