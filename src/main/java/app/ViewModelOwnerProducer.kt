package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val fragment: Fragment) : Function0<AwarenessStatusCodes> {

    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)
    }
}
