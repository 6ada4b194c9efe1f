package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelOwnerProducer(private val fragment: Fragment): Function0<AwarenessStatusCodes> {

    override operator fun invoke(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)
}
