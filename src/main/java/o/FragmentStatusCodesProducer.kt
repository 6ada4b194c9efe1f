package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentStatusCodesProducer(
    internal val fragment: Fragment
) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {

    fun statusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): AwarenessStatusCodes {
        return statusCodes()
    }
}
