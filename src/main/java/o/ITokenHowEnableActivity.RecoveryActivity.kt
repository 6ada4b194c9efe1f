package o

import androidx.fragment.app.Fragment

class LisDailyUsageFunction(
    private val fragment: Fragment,
    private val locationRequest: `FenceUpdateRequest$Builder`?,
    private val locationSettingsOkCallback: Function0<*>?,
    private val locationSettingsTryCallback: Function0<*>?
) : DeviceCoresCollector(0), Function0<ActivityResult> {

    override fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, locationRequest, locationSettingsOkCallback, DisplaysCollector.CardSelected(LisDailyUsage::class.java), locationSettingsTryCallback)
    }
}
