/*
 * Keeps a cached list of contacts from the list repository and answers local text searches, id
 * lookups and favorite toggles against that cache. fetchContacts has to run first, because it
 * replaces the cache that findContact, toggleContact and searchContacts all read. Each call runs
 * on Dispatchers.Default, and a BackendException becomes a Forbidden or Error state, or
 * NotImplemented when toggling.
 */
package support

import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlinx.coroutines.Dispatchers

/**
 * Search Contact repository.
 */
class ContactSearchRepository(
    private val listRepository: ContactListRepository,
    private val editRepository: ContactEditRepository
) : BaseRepository(), ContactSearchContract {

    companion object

    /**
     * Checks if the [searchContent] is contained in the contact's name, alias or bank names.
     *
     * @param[searchContent] Search Content.
     * @return [Boolean] if it is contained
     */
    private fun ContactModel.isContains(searchContent: String): Boolean {
        // The name is lowercased and normalized the same way as the query in searchContacts, so
        // both sides are compared in the same form.
        val name = this.name.lowercase(Locale.getDefault()).normalizeText()

        if (name.contains(searchContent)) return true

        val alias = this.alias?.lowercase(Locale.getDefault())?.normalizeText()
        // A null alias gives null here, and comparing with true counts that as no match.
        if (alias?.contains(searchContent) == true) return true

        banks.forEach {
            val value = it.bank.name.lowercase(Locale.getDefault()).normalizeText()
            // This return is non-local, so it leaves isContains at the first bank name that
            // matches.
            if (value.contains(searchContent)) return true
        }

        return false
    }

    private var contacts: List<ContactModel> = emptyList()

    override suspend fun fetchContacts(searchContent: String): ContactState.Fetch = withContext(context = Dispatchers.Default) {
        try {
            val listCard = listRepository.listContacts(searchContent = searchContent)

            if (listCard.isNullOrEmpty()) {
                // The cache is cleared so that later searches and lookups cannot see contacts from
                // an earlier fetch.
                contacts = emptyList()

                return@withContext ContactState.Fetch.Empty
            }

            contacts = listCard.toList()
            return@withContext ContactState.Fetch.Success(contacts = contacts)
        } catch (exception: BackendException) {
            return@withContext when {
                isForbidden(isLoggedIn(), exception) -> ContactState.Fetch.Forbidden
                else -> ContactState.Fetch.Error
            }
        }
    }

    override suspend fun toggleContact(contactId: String): ContactState.Toggle = withContext(context = Dispatchers.Default) {
        // If the id is not in the cache, first throws outside the try, so that exception reaches
        // the caller unmapped.
        val contact = contacts.first { it.id == contactId }
        try {
            // The cached contact is flipped before the update, so the UI reads the new value as
            // soon as the update succeeds.
            contact.isFavorite = !contact.isFavorite
            editRepository.updateContact(contact = contact)
            editRepository.refresh()

            return@withContext ContactState.Toggle.Success(favorite = contact.isFavorite)
        } catch (exception: BackendException) {
            // The flag is flipped back so the cache matches the backend again, and Error reports
            // that restored value.
            contact.isFavorite = !contact.isFavorite
            return@withContext when {
                isForbidden(isLoggedIn(), exception) -> ContactState.Toggle.Forbidden
                isNotImplemented(exception) -> ContactState.Toggle.NotImplemented
                else -> ContactState.Toggle.Error(favorite = contact.isFavorite, contactName = contact.name)
            }
        }
    }

    override suspend fun findContact(contactId: String): ContactState.Find.Found = withContext(context = Dispatchers.Default) {
        return@withContext ContactState.Find.Found(
            contact = contacts.first { it.id == contactId }
        )
    }

    override suspend fun searchContacts(searchContent: String): ContactState.Search = withContext(context = Dispatchers.Default) {
        // The length is checked after trimming, so " a " trims to "a" and returns TooShort.
        if (searchContent.trim().isNotEmpty() && searchContent.trim().length >= 2) {
            val query = searchContent.trim().lowercase(Locale.getDefault()).normalizeText()
            val contactsTemp = contacts.filter { it.isContains(query) }

            when (contactsTemp.isEmpty()) {
                true -> ContactState.Search.Empty
                else -> ContactState.Search.Success(filteredContacts = contactsTemp)
            }
        } else {
            ContactState.Search.TooShort
        }
    }
}
