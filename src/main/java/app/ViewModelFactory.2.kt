/*
 * Ignores the requested class and returns a ClientCardListBusiness backed by a
 * ClientCardListUseCase over the BackendClient api.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.BackendClient

/**
 * Creates [ClientCardListBusiness] instances, whatever class is requested.
 */
class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * The unchecked cast assumes callers request ClientCardListBusiness or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        val dependency: RewardsProgramTimelineFragment =
            BackendClient.api(RewardsProgramTimelineFragment::class.java)
        return ClientCardListBusiness(ClientCardListUseCase(dependency)) as T
    }

}
