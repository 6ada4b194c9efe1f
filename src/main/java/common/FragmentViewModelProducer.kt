package common

import androidx.fragment.app.Fragment
import o.ActivityResult
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceUpdateRequest
import o.SnapshotApi

class FragmentViewModelProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: () -> ViewModelOwner,
    private val parametersListener: () -> Any?
) : () -> ActivityResult {

    override fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, builder, listener, ScreenViewModel::class, parametersListener)
    }
}
