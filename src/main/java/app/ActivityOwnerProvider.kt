package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<Any?> {

    fun create(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data((fragment.requireActivity() as ViewModelStoreOwner))

    override fun invoke(): Any? = create()
}
