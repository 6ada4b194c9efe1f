/*
 * Scopes view models to the host activity: invoke returns a ViewModelOwner built from
 * requireActivity, which throws if the fragment is detached.
 */
package support

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class StatusCodesProducer(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
  fun awarenessCodes(): ViewModelOwner {
    return ViewModelOwner.from(fragment.requireActivity() as ViewModelStoreOwner)
  }

  override fun invoke(): Any {
    return awarenessCodes()
  }
}
