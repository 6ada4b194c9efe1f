package o

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(private val fragment: Fragment) : () -> AwarenessStatusCodes {

    fun ownerFromFragment(): AwarenessStatusCodes {
        return AwarenessStatusCodes.from(fragment as Keep)
    }

    override fun invoke(): AwarenessStatusCodes {
        return ownerFromFragment()
    }
}
