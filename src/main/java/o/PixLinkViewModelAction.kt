/*
 * Wraps a view model lookup as a zero-argument function: launch asks SnapshotApi.getViewModel for
 * a PixLinkViewModel, using the held fragment, the builder, the owner supplier and the parameters
 * supplier.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner

class PixLinkViewModelAction(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<ViewModelOwner>,
    private val secondListener: Function0<ParametersHolder>
) : Lambda<Any>(0), Function0<Any> {

    fun launch(): ViewModel {
        return SnapshotApi.getViewModel(fragment, builder, listener, PixLinkViewModel::class, secondListener)
    }

    /**
     * Function0 entry point. It only forwards to launch.
     */
    override fun invoke(): Any {
        return launch()
    }
}
