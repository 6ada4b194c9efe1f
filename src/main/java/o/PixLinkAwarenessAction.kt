package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class PixLinkAwarenessAction(
    private val fragment: Fragment
) : DeviceCoresCollector(0), Producer {

    fun fetch(): AwarenessStatusCodes {
        // Throws ClassCastException if the fragment does not implement ViewModelStoreOwner.
        return AwarenessStatusCodes.Companion.fromOwner(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return fetch()
    }
}
