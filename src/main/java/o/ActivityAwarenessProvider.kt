package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityAwarenessProvider(
    private val fragment: Fragment
) : () -> AwarenessStatusCodes {

    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment.requireActivity() as ViewModelStoreOwner)
    }
}
