package o

/**
 * The kind of bank account that a Pix key or a portability is registered on: a current (or payment) account
 * or a savings account (the order that o.KeyRegisteredResponse and o.BankAccountTypeSwitchMaps switch over).
 */
enum class BankAccountType {
    CURRENT_OR_PAYMENT_ACCOUNT,
    SAVING_ACCOUNT
}
