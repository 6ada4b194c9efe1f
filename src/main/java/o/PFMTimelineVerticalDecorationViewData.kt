package o

import androidx.fragment.app.Fragment

class PFMTimelineVerticalDecorationViewData(private val fragment: Fragment) : DeviceCoresCollector(0),
    Function0<Any> {
    fun resolve(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)

    override fun invoke(): Any {
        return resolve()
    }
}
