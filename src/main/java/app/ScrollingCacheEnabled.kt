/*
 * Declares suspending load and save operations for a single ContactModel.
 */
package app

import br.com.daldadex.feature.grantee.app.list.model.ContactModel

interface ScrollingCacheEnabled {

    suspend fun loadContact(): ContactModel
    suspend fun saveContact(contactModel: ContactModel): Unit
}
