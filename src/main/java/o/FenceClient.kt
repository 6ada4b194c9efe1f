package o

import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves a view model of [clazz] using the store of [owner].
 *
 * @param qualifier
 * @param owner
 * @param clazz
 * @param parameter
 */
fun <T : ViewModel> Scope.getViewModel(
    qualifier: FenceUpdateRequest.Builder?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameter: (() -> ParametersHolder)?,
): T {
    val store = owner().store

    return getViewModel(ViewModelParameters(clazz, qualifier, parameter, store))
}

/**
 * Resolves a view model from its [viewModelParameters].
 */
fun <T : ViewModel> Scope.getViewModel(viewModelParameters: ViewModelParameters<T>): T {
    val store = ViewModelFactory.storeFor(this, viewModelParameters)
    return ViewModelFactory.getOrCreate(store, viewModelParameters)
}
