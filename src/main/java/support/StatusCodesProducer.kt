package support

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep
import o.setEventListener

class StatusCodesProducer(private val fragment: Fragment) : DeviceCoresCollector(0), setEventListener {
  fun awarenessCodes(): AwarenessStatusCodes {
    return AwarenessStatusCodes.GradientCard1.Data(fragment.requireActivity() as Keep)
  }

  override fun invoke(): Any {
    return awarenessCodes()
  }
}
