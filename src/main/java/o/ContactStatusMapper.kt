/*
 * Turns contact lookup results into a ContactStatusView, either from a single status response or
 * from a list of contacts where only the first entry is inspected. Missing document and name
 * values become empty strings, so the view never receives null for them.
 */
package o

import br.com.daldadex.pf.feature.transfer.ContactStatusView
import br.com.daldadex.pf.feature.transfer.model.ContactResponseNew
import br.com.daldadex.pf.feature.transfer.model.ContactStatusResponse

object ContactStatusMapper {
    @JvmStatic
    fun statusFromResponse(contactStatus: ContactStatusResponse): ContactStatusView {
        val status: ContactStatus.ContactStatusEnum = ContactStatus.ContactStatusEnum.fromValue(contactStatus.status)
        val document = contactStatus.document ?: ""
        val name = contactStatus.name ?: ""
        return ContactStatusView(status, document, name)
    }

    @JvmStatic
    fun statusFromContacts(contacts: List<ContactResponseNew>): ContactStatusView {
        // An empty list gives CONTACT_ACCOUNT_NOT_REGISTERED with only the status passed. A first
        // contact with null or empty bankingDestinations gives
        // CONTACT_REGISTERED_ACCOUNT_NOT_REGISTERED, and one with at least one destination gives
        // CONTACT_ACCOUNT_REGISTERED.
        return if (!(contacts.isEmpty())) {
            // The first contact decides whether an account is already registered
            if (!contacts.first().bankingDestinations.isNullOrEmpty()) {
                ContactStatusView(
                    ContactStatus.ContactStatusEnum.CONTACT_ACCOUNT_REGISTERED,
                    contacts.first().person.document ?: "",
                    contacts.first().person.name
                )
            } else {
                val status = ContactStatus.ContactStatusEnum.CONTACT_REGISTERED_ACCOUNT_NOT_REGISTERED
                val document = contacts.first().person.document ?: ""
                ContactStatusView(
                    status,
                    document,
                    contacts.first().person.name
                )
            }
        } else {
            ContactStatusView(ContactStatus.ContactStatusEnum.CONTACT_ACCOUNT_NOT_REGISTERED)
        }
    }
}
