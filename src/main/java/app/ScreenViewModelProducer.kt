/*
 * Lazy producer that, when invoked, obtains a ScreenViewModel for the fragment through
 * SnapshotApi.getViewModel, forwarding the builder, the owner supplier and the parameter
 * definition; FragmentViewModelOwner fits the owner-supplier slot.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import o.FenceUpdateRequest
import o.ScreenViewModel
import o.SnapshotApi
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition

class ScreenViewModelProducer(
        private val fragment: Fragment,
        private val builder: FenceUpdateRequest.Builder?,
        private val listener: () -> ViewModelOwner,
        private val fallback: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return SnapshotApi.getViewModel(fragment, builder, listener, ScreenViewModel::class, fallback)
    }
}
