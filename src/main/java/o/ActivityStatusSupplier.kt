package o

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep
import o.setEventListener

class ActivityStatusSupplier(
    private val fragment: Fragment
) : DeviceCoresCollector(0), setEventListener {

    fun data(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(
            fragment.requireActivity() as Keep
        )

    override fun invoke(): AwarenessStatusCodes = data()
}
