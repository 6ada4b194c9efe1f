package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class PFMTimelineVerticalDecorationViewData(private val fragment: Fragment) : DeviceCoresCollector(0),
    Function0<Any> {
    fun resolve(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)

    override fun invoke(): Any {
        return resolve()
    }
}
