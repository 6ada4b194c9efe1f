/*
 * Creates view models by building getListCardsElegibles from the API object and wrapping it in
 * getUserCardListAsync.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class ResultFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment = BackendClient.api(RewardsProgramTimelineFragment::class.java)
        val elegibles = getListCardsElegibles(fragment)
        // The unchecked cast returns this object whatever modelClass asks for.
        return getUserCardListAsync(elegibles) as T
    }
}
