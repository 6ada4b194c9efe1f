/*
 * Works as a deferred ViewModel factory. It stores a fragment and three nullable arguments, and on
 * each invoke asks SnapshotApi.getViewModel for a model of the LisDailyUsage class.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class LisDailyUsageFunction(
    private val fragment: Fragment,
    private val locationRequest: FenceUpdateRequest.Builder?,
    private val locationSettingsOkCallback: Function0<*>?,
    private val locationSettingsTryCallback: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The nullable arguments are passed through unchecked. The class token tells getViewModel
        // which type is wanted.
        return SnapshotApi.getViewModel(fragment, locationRequest, locationSettingsOkCallback, Reflection.getOrCreateKotlinClass(LisDailyUsage::class.java), locationSettingsTryCallback)
    }
}
