package app

/**
 * Runs a single suspending call on the given [Repository].
 *
 * @property repository The repository the call is delegated to.
 */
class RepositoryUseCase (
    private val repository: Repository,
) {
    suspend operator fun invoke() = repository.execute()
}
