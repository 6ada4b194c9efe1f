package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.Keep

class FragmentViewModelOwner(private val fragment: Fragment?) : () -> AwarenessStatusCodes {
    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep?)
    }
}
