package o

/**
 * The card screen that o.CardTransactionWithDollarView and its generated subclass work for; they
 * ask it whether it shows the default card.
 */
interface CardScreen {
    fun isDefault(): Boolean
}
