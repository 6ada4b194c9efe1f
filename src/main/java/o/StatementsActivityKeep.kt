package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Uses the hosting activity as the owner of the view model.
class StatementsActivityKeep(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<Any?> {

    fun activityOwner(): AwarenessStatusCodes {

        return AwarenessStatusCodes.GradientCard1.Data(
            fragment.requireActivity() as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = activityOwner()
}
