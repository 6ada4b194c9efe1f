package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStatusCodesProducer(
    internal val fragment: Fragment
) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {

    // Resolves the status codes for the activity hosting the fragment.
    fun statusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment.requireActivity() as ViewModelStoreOwner)
    }

    override fun invoke(): AwarenessStatusCodes {
        return statusCodes()
    }
}
