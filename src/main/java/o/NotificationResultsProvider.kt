/*
 * Functional interface that supplies IMNotificationAuthenticationResult items on demand.
 */
package o

fun interface NotificationResultsProvider {
    fun results(): List<IMNotificationAuthenticationResult>
}
