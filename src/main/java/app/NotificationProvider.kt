package app

interface NotificationProvider {
    suspend fun fetchNotification(): UserNotification
}
