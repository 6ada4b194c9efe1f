/*
 * When invoked, resolves an OptinViewModel for the fragment through resolveViewModel and returns
 * it as a BaseViewModel. The qualifier, owner supplier and parameter supplier are handed on
 * unchanged.
 */
package app

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.qualifier.Qualifier

class OptinFragmentOpsViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProvider: () -> ViewModelOwner,
                                        private val parametersProvider: () -> ModelParameters) :
        () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        val address = resolveViewModel(fragment, qualifier, ownerProvider, OptinViewModel::class, parametersProvider)
        return address
    }
}
