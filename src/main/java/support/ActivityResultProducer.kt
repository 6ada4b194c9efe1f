package support

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.`FenceUpdateRequest$Builder`
import o.SnapshotApi
import o.setEventListener

class ActivityResultProducer(private val fragment: Fragment, private val builder: `FenceUpdateRequest$Builder`, private val listener: setEventListener, private val trailingListener: setEventListener) : DeviceCoresCollector(0), setEventListener {
  fun activityResult(): ActivityResult {
    return SnapshotApi.GradientCard0(fragment, builder, listener,
        DisplaysCollector.CardSelected(ExpenseViewModel::class.java), trailingListener)
  }

  override fun invoke(): Any {
    return activityResult()
  }
}
