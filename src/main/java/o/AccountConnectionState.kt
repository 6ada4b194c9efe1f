/*
 * Declares two constants for an account's connection state.
 */
package o

enum class AccountConnectionState {
    ACCOUNT_CONNECTION_CONNECTED,
    ACCOUNT_CONNECTION_LIKERT
}
