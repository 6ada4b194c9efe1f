package common;

/**
 * Kind of a bank account: a current (checking) account or a savings account.
 */
public enum AccountType {
    CURRENT,
    SAVINGS
}
