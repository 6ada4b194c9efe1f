package o

/**
 * Tells how many minutes have passed since the balance was last loaded (the balance card's "updated
 * N minutes ago").
 */
interface GetMinutesLastBalanceLoadInteractor {
    suspend fun getMinutes(): Int
}
