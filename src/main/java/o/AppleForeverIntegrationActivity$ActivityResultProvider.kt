package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class `AppleForeverIntegrationActivity$ActivityResultProvider`(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: Function0<ViewModelOwner>,
    private val listener1: Function0<ConnectionResult>
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override operator fun invoke(): ViewModel =
        SnapshotApi.GradientCard0(
            fragment, builder, listener,
            DisplaysCollector.CardSelected(LisDetailRateUsageLimitStatement::class.java), listener1
        )
}
