/*
 * Declares a suspending lookup that returns contacts for a given term.
 */
package support

import br.com.daldadex.feature.grantee.app.list.model.ContactModel

interface ContactsSource {
    suspend fun loadContacts(term: String): List<ContactModel>
}
