/*
 * Suspending source that supplies a UserNotification.
 */
package app

import br.com.daldadex.components.imnotification_ui.data.model.UserNotification

interface NotificationProvider {
    suspend fun fetchNotification(): UserNotification
}
