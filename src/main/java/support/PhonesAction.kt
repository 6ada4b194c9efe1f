/*
 * Supplies a ViewModel on demand: invoke asks SnapshotApi for one tied to the fragment, passing
 * the builder, both listeners and GradientBackgroundView as the requested class.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.SnapshotApi

class PhonesAction(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>?,
    private val extraListener: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * This is recomputed on each read, so every invoke makes a fresh SnapshotApi call.
     */
    val result: ViewModel
        get() {

            return SnapshotApi.getViewModel(this.fragment, this.builder, this.listener, GradientBackgroundView::class, this.extraListener)
        }


    override fun invoke(): ViewModel {
        return this.result
    }
}
