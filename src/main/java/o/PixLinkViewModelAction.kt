package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda

class PixLinkViewModelAction(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>,
    private val secondListener: Function0<*>
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Each call asks resolveForFragment again. Nothing is cached in this class.
     */
    fun launch(): ViewModel {
        return SnapshotApi.GradientCard0(fragment, builder, listener, PixLinkViewModel::class, secondListener)
    }

    /**
     * Function0 entry point. It only forwards to launch.
     */
    override fun invoke(): Any {
        return launch()
    }
}
