package app

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.`FenceUpdateRequest$Builder`
import o.SnapshotApi

class ScreenViewModelProducer(
        private val fragment: Fragment?,
        private val builder: `FenceUpdateRequest$Builder`?,
        private val listener: (() -> Any?)?,
        private val fallback: (() -> Any?)?
) : () -> ActivityResult {

    override fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, builder, listener, ScreenViewModel::class, fallback)
    }
}
