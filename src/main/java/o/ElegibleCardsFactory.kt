/*
 * Builds an ElegibleCardsViewModel whose use case wraps the API that BackendClient provides for
 * RewardsProgramTimelineFragment.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ElegibleCardsFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment =
            BackendClient.api(RewardsProgramTimelineFragment::class.java)
        val useCase = ElegibleCardsUseCase(fragment)
        // modelClass is never checked, so this unchecked cast returns the same view model type for
        // any request.
        return ElegibleCardsViewModel(useCase) as T
    }
}
