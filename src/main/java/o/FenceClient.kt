package o

import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
    val store = owner().storeOwner.viewModelStore

    return getViewModel(ViewModelParameters(clazz, qualifier, parameter, store))
}

/**
 * Resolves a view model from its [viewModelParameters].
 */
fun <T : ViewModel> Scope.getViewModel(viewModelParameters: ViewModelParameters<T>): T {
    val scope = this
    val store = ViewModelProvider(viewModelParameters.store, object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            scope.get(viewModelParameters.clazz, viewModelParameters.qualifier, viewModelParameters.parameters)
    })
    val type = viewModelParameters.clazz.java
    val qualifier = viewModelParameters.qualifier
    return if (qualifier != null) store.get(qualifier.toString(), type) else store.get(type)
}
