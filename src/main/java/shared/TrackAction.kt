package shared

/**
 * The kind of key or data the user picked on the transfer input-type screen; InputTypeNavigation
 * routes each one to its input screen (CPF/CNPJ and EVP share the document-or-EVP screen).
 */
enum class TrackAction {
    DICE,
    CPF_CNPJ,
    PHONE,
    EMAIL,
    EVP
}
