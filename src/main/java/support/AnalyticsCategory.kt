package support

/**
 * The page categories that the token, card rewards, transfer receipt, exchange and password screens hand to
 * trackPage / trackCategory (which take any Enum and send its name as the screen name).
 */
enum class AnalyticsCategory {
    EXCHANGE_SUCESS,
    FINGERPRINT_CHANGE_ELETRONIC_PASSWORD,
    IUPP_OUTROS_SEM_CADASTRO,
    TOKEN_INSTALL,
    TRANSFER_RECEIPT
}
