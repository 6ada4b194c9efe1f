/*
 * Defers creating the fragment's AviMessageViewModel: Koin builds or reuses it only when this
 * function is called, in the store picked by the owner function.
 */
package itau.com.avimessenger.feature.message.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Obtains the [AviMessageViewModel] for the fragment through Koin. */
class AviMessageFragmentViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    /**
     * The owner function runs only inside this lookup, and its storeOwner picks the
     * ViewModelStore; calls against the same store return the same instance.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel<AviMessageViewModel>(qualifier, { owner().storeOwner }, null, parameters)
}
