/*
 * A function object that resolves a VoucherMailInnerResponse view model for the fragment through
 * SnapshotApi.getViewModel. On each invoke it passes the stored qualifier, owner and parameters
 * lambdas.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: FenceUpdateRequest.Builder,
    private val owner: () -> Any?,
    private val parameters: () -> Any?
) : () -> ViewModel {

    fun resolveViewModel(): ViewModel {
        return SnapshotApi.getViewModel(fragment, qualifier, owner, VoucherMailInnerResponse::class, parameters)
    }

    override fun invoke(): ViewModel {
        return resolveViewModel()
    }
}
