/*
 * Lazily supplies an ExpenseViewModel: invoke, the zero-argument function entry point, delegates
 * to activityResult, which passes the fragment, builder and both listener functions to
 * SnapshotApi.getViewModel.
 */
package support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.SnapshotApi

class ActivityResultProducer(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val listener: Function0<*>, private val trailingListener: Function0<*>) : Lambda<Any>(0), Function0<Any> {
  fun activityResult(): ViewModel {
    return SnapshotApi.getViewModel(fragment, builder, listener,
        ExpenseViewModel::class, trailingListener)
  }

  override fun invoke(): Any {
    return activityResult()
  }
}
