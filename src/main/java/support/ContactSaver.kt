/*
 * Passes a domain and manager contact details straight to the contact updater, with no checks or
 * changes.
 */
package support

import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager

class ContactSaver(
    private val contactUpdater: ContactUpdater
) {

    fun saveContact(domain: String, ambience: ManagerContactDetailsForManager) {
        contactUpdater.updateContact(domain, ambience)
    }
}
