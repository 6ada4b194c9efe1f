package o

import androidx.fragment.app.Fragment

class LisDailyUsageFunction(
    private val fragment: Fragment,
    private val locationRequest: `FenceUpdateRequest$Builder`?,
    private val locationSettingsOkCallback: setEventListener<*>?,
    private val locationSettingsTryCallback: setEventListener<*>?
) : DeviceCoresCollector(0), setEventListener<ActivityResult> {

    override fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, locationRequest, locationSettingsOkCallback, DisplaysCollector.CardSelected(LisDailyUsage::class.java), locationSettingsTryCallback)
    }
}
