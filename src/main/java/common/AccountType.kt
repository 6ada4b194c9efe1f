package common

/**
 * Kind of a bank account: a current (checking) account or a savings account.
 */
enum class AccountType {
    CURRENT,
    SAVINGS
}
