/*
 * Enumerates six token installation states; no values or behavior are attached here.
 */
package app

enum class TokenInstallationStatus {
    INSTALL,
    TOKEN_ASSOCIATED,
    CANCEL_ANOTHER_DEVICE,
    INSTALLED,
    ANOTHER_CLIENT_TOKEN_INSTALLED,
    CANCEL_ANOTHER_DEVICE_ACCOUNT_HOLDER
}
