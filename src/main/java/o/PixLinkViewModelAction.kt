package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class PixLinkViewModelAction(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: Producer,
    private val secondListener: Producer
) : DeviceCoresCollector(0), Producer {

    /**
     * Each call asks resolveForFragment again. Nothing is cached in this class.
     */
    fun launch(): ViewModel {
        return SnapshotApi.resolveForFragment(fragment, builder, listener, PixLinkViewModel::class, secondListener)
    }

    /**
     * Producer entry point. It only forwards to launch.
     */
    override fun invoke(): Any {
        return launch()
    }
}
