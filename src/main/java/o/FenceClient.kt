package o

import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Resolves a view model of [clazz] using the store of [owner].
 *
 * @param qualifier
 * @param owner
 * @param clazz
 * @param parameter
 */
fun <T : ViewModel> FenceEvent.getViewModel(
    qualifier: `FenceUpdateRequest$Builder`?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameter: (() -> InjectionParameters)?,
): T {
    val store = owner().store

    return getViewModel(ViewModelParameters(clazz, qualifier, parameter, store))
}

/**
 * Resolves a view model from its [viewModelParameters].
 */
fun <T : ViewModel> FenceEvent.getViewModel(viewModelParameters: ViewModelParameters<T>): T {
    val store = ViewModelFactory.storeFor(this, viewModelParameters)
    return ViewModelFactory.getOrCreate(store, viewModelParameters)
}
