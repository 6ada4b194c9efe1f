/*
 * Forwards a contact request to the repository's fetch and returns its response unchanged.
 */
package o

class ContactUseCase(private val formRepository: ContactRepository) {
    suspend fun fetchContact(host: ContactRequest): ContactResponse = formRepository.fetch(host)
}
