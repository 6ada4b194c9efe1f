package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelOwner(private val fragment: Fragment?) : () -> AwarenessStatusCodes {
    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner?)
    }
}
