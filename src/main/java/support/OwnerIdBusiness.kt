/*
 * Invoking the object suspends and returns the repository's hasOwnerId result.
 */
package support

class OwnerIdBusiness(private val repository: OwnerIdRepository) {

    suspend operator fun invoke() = repository.hasOwnerId()
}
