package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerFunction(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {

    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)
    }
}
