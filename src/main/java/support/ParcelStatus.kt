/*
 * Exposes the status string from a StatusRepository through one suspending call.
 */
package support

class ParcelStatus(private val repository: StatusRepository) {
    suspend fun fetch(): String = repository.getStatus()
}
