/*
 * Declares a suspend lookup of the statement items for one card and one event.
 */
package o

interface Statements20SingleCreditCardStatement {
    suspend fun getStatementItems(cardId: String, eventId: String): List<CreditCardStatementItem>
}
