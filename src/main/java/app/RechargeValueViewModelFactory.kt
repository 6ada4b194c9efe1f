/*
 * Builds the RechargeViewModel for RechargeValueFragment whatever class is requested, casting it
 * to T and wiring in the activity's application, the fragment's callback, and recharge and event
 * repositories that share the application's API client.
 */
package app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.textvoice.core.SearchApplication

class RechargeValueViewModelFactory(
    private val activity: FragmentActivity,
    private val fragment: RechargeValueFragment
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        val application = activity.application
        // The fragment's callback has to be assigned already, which onAttach does.
        val callback = fragment.callback
        return RechargeViewModel(
            application,
            callback,
            RechargeRepository(SearchApplication.getApiClient()),
            RechargeEventRepository(SearchApplication.getApiClient()),
            null
        ) as T
    }
}
