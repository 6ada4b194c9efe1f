package o

import androidx.fragment.app.Fragment

class `setCallbacksMessenger$GradientCard0`(
    @JvmField internal val fragment: Fragment
) : DeviceCoresCollector<Any?>(0), Function0<Any?> {
    fun CardSelected(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)
    }

    override fun invoke(): Any? {
        return CardSelected()
    }
}
