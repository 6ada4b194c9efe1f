package support

import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager

/**
 * Stores the manager's contact details for a domain, as [ContactSaver] passes them.
 */
interface ContactUpdater {
    fun updateContact(domain: String, ambience: ManagerContactDetailsForManager)
}
