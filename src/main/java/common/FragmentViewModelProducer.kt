/*
 * When invoked, resolves a ScreenViewModel by passing the fragment, builder, owner producer and
 * optional Koin parameters to SnapshotApi.getViewModel.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceUpdateRequest
import o.ScreenViewModel
import o.SnapshotApi
import org.koin.core.parameter.ParametersDefinition

class FragmentViewModelProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: () -> ViewModelOwner,
    private val parametersListener: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The class is fixed here, so every instance asks for ScreenViewModel, whatever the caller
        // expects.
        return SnapshotApi.getViewModel(fragment, builder, listener, ScreenViewModel::class, parametersListener)
    }
}
