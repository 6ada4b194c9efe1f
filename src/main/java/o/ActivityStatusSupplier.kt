package o

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStatusSupplier(
    private val fragment: Fragment
) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {

    fun data(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(
            fragment.requireActivity() as ViewModelStoreOwner
        )

    override fun invoke(): AwarenessStatusCodes = data()
}
