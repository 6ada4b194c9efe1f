package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentStatusProvider(
    private val fragment: Fragment?
) : DeviceCoresCollector(0), Function0<Any?> {
    fun provide(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner?)
    }

    override fun invoke(): Any? {
        return provide()
    }
}
