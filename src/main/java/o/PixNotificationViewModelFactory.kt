/*
 * Builds a PixNotificationViewModel by hand on each create call. One ItokenStore instance is
 * shared by the repository, the tracker and the view model. One PixNotificationApi instance is
 * shared by the repository and the tracker.
 */
package o

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PixNotificationViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The store is created fresh per create call and handed to three consumers, so all three
        // hold the same instance.
        val store: ItkNotificationsStore = ItokenStore()

        val apiService: PixNotificationApi =
            BackendClient.api(PixNotificationApi::class.java)

        val retry = ItokenRetryPolicy()

        val repo = ItokenRepositoryImpl(
            store = store,
            apiService = apiService,
            retry = retry
        )

        val tracker = PixNotificationTracker(store, apiService)

        val navigator = PixNotificationNavigator(context)

        val viewModel = PixNotificationViewModel(
            store = store,
            repository = repo,
            tracker = tracker,
            navigator = navigator
        )

        return viewModel as T
    }
}
