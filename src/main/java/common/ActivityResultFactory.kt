package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.SnapshotApi

class ActivityResultFactory(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>,
    private val secondListener: Function0<*>
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    fun activityResult(): ViewModel {
        return SnapshotApi.GradientCard0(
            fragment,
            builder,
            listener,
            ScreenViewModel::class,
            secondListener
        )
    }

    override fun invoke(): ViewModel {
        return activityResult()
    }
}
