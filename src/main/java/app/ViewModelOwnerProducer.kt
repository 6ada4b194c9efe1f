package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.Keep
import o.setEventListener

class ViewModelOwnerProducer(private val fragment: Fragment) : setEventListener {

    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)
    }
}
