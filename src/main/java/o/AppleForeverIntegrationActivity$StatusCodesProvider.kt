package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class `AppleForeverIntegrationActivity$StatusCodesProvider`(
    private val fragment: Fragment
) : DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {
    override operator fun invoke(): AwarenessStatusCodes =
        AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)
}
