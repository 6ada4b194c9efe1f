package o

/**
 * The parts of a selected bank whose fields are checked: the account, the savings account and the
 * payment. Each one is a key of the results map that the check hands on.
 */
enum class SelectedBankField {
    ACCOUNT,
    SAVINGS,
    PAYMENT
}
