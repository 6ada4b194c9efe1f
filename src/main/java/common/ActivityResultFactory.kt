package common

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceUpdateRequest
import o.SnapshotApi
import o.setEventListener

class ActivityResultFactory(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: setEventListener<*>,
    private val secondListener: setEventListener<*>
) : DeviceCoresCollector(0), setEventListener<ActivityResult> {

    fun activityResult(): ActivityResult {
        return SnapshotApi.GradientCard0(
            fragment,
            builder,
            listener,
            DisplaysCollector.CardSelected(ScreenViewModel::class.java),
            secondListener
        )
    }

    override fun invoke(): ActivityResult {
        return activityResult()
    }
}
