/*
 * Creates a TimelineViewModel whose data source wraps the BackendClient API obtained for
 * RewardsProgramTimelineFragment's class.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TimelineViewModelFactory : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(headers: Class<T>): T {
        val registerReceiverAsUser = RewardsProgramTimelineFragment::class.java
        val access = BackendClient.api(registerReceiverAsUser)

        val listCardsElegibles = getListCardsElegibles(access)
        val accessHelpers = TimelineViewModel(listCardsElegibles) as ViewModel
        // The requested class is not consulted; a TimelineViewModel is returned through an
        // unchecked cast whatever T is.
        return accessHelpers as T
    }
}
