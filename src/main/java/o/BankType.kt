package o

/**
 * The bank whose transfer settings o.BankConfig holds (and a saved contact's destination bank, SaveContactDestinyBankModel).
 * ITAU_PF, the default that BankConfig names, is the one constant a caller names.
 */
enum class BankType {
    ITAU_PF
}
