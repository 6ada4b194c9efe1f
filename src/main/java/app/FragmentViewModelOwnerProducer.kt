package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.Keep
import o.setEventListener

class FragmentViewModelOwnerProducer(private val fragment: Fragment): setEventListener {

    override operator fun invoke(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)
}
