/*
 * Triggers a ValueRepository refresh; fetch returns no value, only awaiting the refresh.
 */
package support

class ParcelValue(private val repository: ValueRepository) {
    suspend fun fetch() {
        repository.refresh()
    }
}
