/*
 * Passes the product and device ids unchanged to the repository's update.
 */
package o

class CollapsedCreditCards(private val target: CreditCardsRepository) {

    fun update(productId: String, deviceId: String) {
        target.update(productId, deviceId)
    }
}
