package o

import androidx.fragment.app.Fragment

class `AppleForeverIntegrationActivity$ActivityResultProvider`(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: setEventListener<AwarenessStatusCodes>,
    private val listener1: setEventListener<ConnectionResult>
) : DeviceCoresCollector<ActivityResult>(0), setEventListener<ActivityResult> {
    override operator fun invoke(): ActivityResult =
        SnapshotApi.GradientCard0(
            fragment, builder, listener,
            DisplaysCollector.CardSelected(LisDetailRateUsageLimitStatement::class.java), listener1
        )
}
