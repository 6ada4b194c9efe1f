/*
 * Builds a PixNotificationViewModel from a PixNotificationRepository, which wraps a
 * PixNotificationApi obtained from BackendClient, plus a new PixNotificationHelper.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.BackendClient

class PixNotificationViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val pixNotificationApi: PixNotificationApi =
            BackendClient.api(PixNotificationApi::class.java)

        val pixNotificationRepository: PixNotificationRepository =
            PixNotificationRepository(pixNotificationApi)

        val pixNotificationHelper = PixNotificationHelper()

        // The requested modelClass is never checked, so each call returns a new
        // PixNotificationViewModel cast to T.
        return PixNotificationViewModel(pixNotificationRepository, pixNotificationHelper) as T
    }
}
