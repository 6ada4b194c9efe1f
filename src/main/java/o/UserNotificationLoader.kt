/*
 * Builds its result by mapping what NotificationStore reads together with the current value of
 * SuccessSnackbarView.
 */
package o

class UserNotificationLoader: IMNotification {
    override fun fetch(queue: Continuation<in UserNotification>): Any {
        return NotificationMapper.instance.map(NotificationStore.instance.read(), SuccessSnackbarView.instance.current())
    }
}
