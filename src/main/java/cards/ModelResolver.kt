package cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import o.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Resolves the Koin view model of [clazz] for a fragment: it lives in the store of the owner that
 * [ownerProvider] produces (the fragment itself when there is none), created with [parameters] on
 * first use. The fragment counterpart of common.ScreenModels.
 */
object ModelResolver {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> resolve(
        fragment: Fragment,
        qualifier: Qualifier?,
        ownerProvider: Function0<Any?>?,
        clazz: KClass<T>,
        parameters: Function0<Any?>?
    ): T {
        val owner = ownerProvider?.invoke() as? ViewModelOwner ?: ViewModelOwner.from(fragment)
        return fragment.getViewModel(qualifier, { owner }, clazz, parameters as ParametersDefinition?)
    }
}
