package o

import androidx.fragment.app.Fragment

class FragmentStatusProvider(
    private val fragment: Fragment?
) : DeviceCoresCollector(0), Function0<Any?> {
    fun provide(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep?)
    }

    override fun invoke(): Any? {
        return provide()
    }
}
