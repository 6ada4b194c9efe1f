package common

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes

class FragmentOwnerProducer(private val fragment: Fragment) : () -> AwarenessStatusCodes {

    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment)
    }
}
