package o

/**
 * An item of a credit card statement (Statements20SingleCreditCardStatement.getStatementItems
 * returns a list of them). No caller reads a member of it.
 */
class CreditCardStatementItem
