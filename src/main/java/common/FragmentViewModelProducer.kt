package common

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.AwarenessStatusCodes
import o.`FenceUpdateRequest$Builder`
import o.SnapshotApi

class FragmentViewModelProducer(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: () -> AwarenessStatusCodes,
    private val parametersListener: () -> Any?
) : () -> ActivityResult {

    override fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, builder, listener, ScreenViewModel::class, parametersListener)
    }
}
