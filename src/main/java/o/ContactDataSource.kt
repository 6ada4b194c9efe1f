/*
 * Declares suspending save and load of a contact by string key, returning ContactState variants.
 */
package o

import br.com.daldadex.feature.grantee.app.list.model.ContactModel

interface ContactDataSource {
    suspend fun saveContact(contact: ContactModel, key: String): ContactState.Saved
    suspend fun loadContact(key: String): ContactState.Loaded
}
