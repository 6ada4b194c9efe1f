/*
 * Marks a transaction as money coming in or going out.
 */
package o

enum class TransactionType {
    INCOME,
    OUTCOME
}
