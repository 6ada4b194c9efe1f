package support

import androidx.fragment.app.Fragment
import o.DeviceCoresCollector
import o.Keep
import org.koin.androidx.viewmodel.ViewModelOwner

class StatusCodesProducer(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<Any> {
  fun awarenessCodes(): ViewModelOwner {
    return ViewModelOwner.from(fragment.requireActivity() as Keep)
  }

  override fun invoke(): Any {
    return awarenessCodes()
  }
}
