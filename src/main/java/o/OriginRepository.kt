/*
 * Declares the suspending data operations for transfer origins: listing them, fetching company
 * origins from a hint, and saving a full or partial origin.
 */
package o

interface OriginRepository {
    suspend fun fetchOrigins(): List<OriginItem>

    suspend fun fetchCompanyOrigins(isCompanyHint: Boolean): OriginResult.Company

    suspend fun fetchAllOrigins(): List<OriginItem>

    suspend fun saveOrigin(origin: OriginItem): OriginResult.Saved

    suspend fun savePartialOrigin(partial: Boolean): OriginResult.Partial
}
