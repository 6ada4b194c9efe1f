package support

/**
 * The module (brand) that hosts the timeline. NCC brands (the card-only issuers) and their additional cards change
 * what the timeline shows (ittimeline's isNcc/isAdditionalNcc); ITAU is the bank's own app.
 */
class CardModule {

    enum class CardType {
        ITAU,
        ITAUCARD,
        CREDICARD,
        HIPERCARD,
        MAGALU,
        ITAUCARD_ADICIONAL,
        CREDICARD_ADICIONAL,
        HIPERCARD_ADICIONAL,
        MAGALU_ADICIONAL
    }
}
