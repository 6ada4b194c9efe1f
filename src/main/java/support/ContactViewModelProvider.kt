package support

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.ActivityResult
import o.FenceUpdateRequest
import o.SnapshotApi

class ContactViewModelProvider(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val ownerFactory: () -> Any?,
    private val parametersFactory: () -> Any?
) :
    Lambda<ActivityResult>(0), () -> ActivityResult {

    fun createViewModel(): ActivityResult {
        val viewModel = SnapshotApi.GradientCard0(
            fragment,
            builder, ownerFactory, ContactListViewModel::class, parametersFactory)
        return viewModel
    }

    override fun invoke(): ActivityResult {
        return createViewModel()
    }
}
