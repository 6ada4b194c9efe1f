package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class `setCallbacksMessenger$GradientCard0`(
    @JvmField internal val fragment: Fragment
) : DeviceCoresCollector<Any?>(0), Function0<Any?> {
    fun CardSelected(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any? {
        return CardSelected()
    }
}
