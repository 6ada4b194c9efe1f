/*
 * Packages a fragment, a FenceUpdateRequest.Builder and two factory lambdas into a zero-argument
 * function that fetches a ContactListViewModel through SnapshotApi.getViewModel. Each invoke call
 * delegates to createViewModel, which repeats that lookup with the same captured arguments.
 */
package support

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModel
import o.FenceUpdateRequest
import o.SnapshotApi

class ContactViewModelProvider(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val ownerFactory: () -> Any?,
    private val parametersFactory: () -> Any?
) :
    Lambda<ViewModel>(0), () -> ViewModel {

    fun createViewModel(): ViewModel {
        val viewModel = SnapshotApi.getViewModel(
            fragment,
            builder, ownerFactory, ContactListViewModel::class, parametersFactory)
        return viewModel
    }

    override fun invoke(): ViewModel {
        return createViewModel()
    }
}
