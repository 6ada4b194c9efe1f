package o

/**
 * The balance card's setting: whether the card shows as the default one.
 */
interface GetBalanceCardInteractor {
    fun isDefault(): Boolean
}
