package support

/**
 * Refreshes the values for [ParcelValue].
 */
interface ValueRepository {
    suspend fun refresh()
}
