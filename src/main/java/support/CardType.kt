package support

/**
 * The card brand of the client using the module; each brand has its additional-card counterpart.
 */
enum class CardType {
    MAGALU,
    ITAUCARD,
    HIPERCARD,
    CREDICARD,
    MAGALU_ADICIONAL,
    ITAUCARD_ADICIONAL,
    HIPERCARD_ADICIONAL,
    CREDICARD_ADICIONAL
}
