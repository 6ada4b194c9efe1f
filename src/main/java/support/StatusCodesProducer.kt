package support

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class StatusCodesProducer(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<Any> {
  fun awarenessCodes(): AwarenessStatusCodes {
    return AwarenessStatusCodes.GradientCard1.Data(fragment.requireActivity() as Keep)
  }

  override fun invoke(): Any {
    return awarenessCodes()
  }
}
