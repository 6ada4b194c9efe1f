/*
 * Exposes the repository's package rate as a suspending call.
 */
package support

class DummyHeader(private val repository: Repository) {
    suspend fun packageRate() = repository.loadPackageRate()
}
