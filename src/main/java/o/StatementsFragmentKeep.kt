package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Uses the fragment itself as the owner of the view model.
class StatementsFragmentKeep(private val fragment: Fragment): DeviceCoresCollector(0), Function0<Any?> {

    fun fragmentOwner(): AwarenessStatusCodes {

        return AwarenessStatusCodes.GradientCard1.Data(
            fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = fragmentOwner()
}
