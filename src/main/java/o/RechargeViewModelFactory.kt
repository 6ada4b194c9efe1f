/*
 * Builds RechargeViewModel from the activity's application, the fragment's callback and two
 * repositories over the shared service. create ignores the requested class and must run after
 * onAttach sets callback.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.textvoice.core.SearchApplication

class RechargeViewModelFactory(
    private val activity: FragmentActivity,
    private val fragment: RechargeValueFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(aClass: Class<T>): T {
        return RechargeViewModel(
            activity.application,
            fragment.callback,
            RechargeRepository(SearchApplication.service),
            RechargeEventRepository(SearchApplication.service),
            null
        ) as T
    }
}
