package o

/**
 * Simple loader that delegates to the provided repository.
 */
class RepositoryLoader(private val repository: Repository) {
    suspend fun load(): Boolean = repository.fetch()
}
