package support

/**
 * Reads the status that [ParcelStatus] hands on.
 */
interface StatusRepository {
    suspend fun getStatus(): String
}
