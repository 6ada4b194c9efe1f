/*
 * Sealed state set: four singleton objects plus SendSmsSuccess, a data class whose resend flag
 * defaults to false.
 */
package o

sealed class SecureProtectedCardInjuredModel {
    object Loading: SecureProtectedCardInjuredModel()
    object Failed: SecureProtectedCardInjuredModel()
    object Ready: SecureProtectedCardInjuredModel()
    object Idle: SecureProtectedCardInjuredModel()
    data class SendSmsSuccess(val resend: Boolean = false): SecureProtectedCardInjuredModel()
}
