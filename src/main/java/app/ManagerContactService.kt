package app

import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager

/**
 * Reads the manager's contact details for a domain, as [ManagerContactDetailsGateway] hands them on.
 */
interface ManagerContactService {
    fun getContactDetails(domain: String): ManagerContactDetailsForManager
}
