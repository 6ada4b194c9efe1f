package o

import androidx.fragment.app.Fragment

class `AppleForeverIntegrationActivity$ActivityResultProvider`(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: Function0<AwarenessStatusCodes>,
    private val listener1: Function0<ConnectionResult>
) : DeviceCoresCollector<ActivityResult>(0), Function0<ActivityResult> {
    override operator fun invoke(): ActivityResult =
        SnapshotApi.GradientCard0(
            fragment, builder, listener,
            DisplaysCollector.CardSelected(LisDetailRateUsageLimitStatement::class.java), listener1
        )
}
