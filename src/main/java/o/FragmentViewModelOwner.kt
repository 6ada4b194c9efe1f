package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelOwner(private val fragment: Fragment) : () -> AwarenessStatusCodes {

    fun ownerFromFragment(): AwarenessStatusCodes {
        return AwarenessStatusCodes.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): AwarenessStatusCodes {
        return ownerFromFragment()
    }
}
