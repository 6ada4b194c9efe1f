package o

import androidx.fragment.app.Fragment

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: FenceUpdateRequest.Builder,
    private val owner: () -> Any?,
    private val parameters: () -> Any?
) : () -> ActivityResult {

    fun resolveViewModel(): ActivityResult {
        return SnapshotApi.getViewModel(fragment, qualifier, owner, VoucherMailInnerResponse::class, parameters)
    }

    override fun invoke(): ActivityResult {
        return resolveViewModel()
    }
}
