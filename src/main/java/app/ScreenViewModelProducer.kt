package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import o.FenceUpdateRequest
import o.SnapshotApi

class ScreenViewModelProducer(
        private val fragment: Fragment?,
        private val builder: FenceUpdateRequest.Builder?,
        private val listener: (() -> Any?)?,
        private val fallback: (() -> Any?)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return SnapshotApi.GradientCard0(fragment, builder, listener, ScreenViewModel::class, fallback)
    }
}
