package app

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class OptinFragmentOpsViewModelProvider(private val fragment: Fragment, private val qualifier: ModelQualifier?, private val ownerProvider: () -> ViewModelOwner,
                                        private val parametersProvider: () -> ModelParameters) :
        () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        // The cast in OptinFragmentOps relies on this always requesting OptinViewModel.
        val address = resolveViewModel(fragment, qualifier, ownerProvider, OptinViewModel::class, parametersProvider)
        return address
    }
}
