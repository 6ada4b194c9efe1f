/*
 * Lets callers invoke the use case like a function; it fetches the flag through the repository.
 */
package app

internal class FetchFlagUseCase constructor(private val repository: FlagRepository) {

    suspend operator fun invoke() = repository.fetchFlag()

}
