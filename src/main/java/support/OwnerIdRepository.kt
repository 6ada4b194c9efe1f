package support

/**
 * Tells [OwnerIdBusiness] whether the client has an owner id.
 */
interface OwnerIdRepository {
    suspend fun hasOwnerId(): Boolean
}
