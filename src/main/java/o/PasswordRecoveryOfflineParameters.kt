package o

/**
 * What the password recovery screen shows, as PasswordRecoveryTheme publishes it: nothing yet
 * ([Idle]), a [Message], the [Animation] settings to play, or the [Content] that was loaded.
 */
sealed class PasswordRecoveryOfflineParameters<out T> {

    class Idle<out T> : PasswordRecoveryOfflineParameters<T>()

    class Message<out T>(val message: String) : PasswordRecoveryOfflineParameters<T>()

    class Animation<out T>(val animation: PasswordRecovery) : PasswordRecoveryOfflineParameters<T>()

    class Content<out T>(val data: T) : PasswordRecoveryOfflineParameters<T>()
}
