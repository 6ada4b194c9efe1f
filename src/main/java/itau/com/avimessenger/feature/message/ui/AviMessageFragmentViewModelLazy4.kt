/*
 * Defers obtaining the SubjectViewModel for this fragment to a no-argument function, letting a
 * lazy holder run the Koin lookup on first access only.
 */
package itau.com.avimessenger.feature.message.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import itau.com.avimessenger.feature.subject.ui.SubjectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Obtains the [SubjectViewModel] for the fragment through Koin. */
class AviMessageFragmentViewModelLazy4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    /**
     * The owner function is evaluated during the lookup, and its storeOwner decides which
     * ViewModelStore keeps the instance, so repeated calls for one owner share one view model.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel<SubjectViewModel>(qualifier, { owner().storeOwner }, null, parameters)
}
