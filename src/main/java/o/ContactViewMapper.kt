/*
 * Converts contact responses into ContactView objects and turns edited views back into Payer and
 * ContactRequest payloads, with AccountMapper converting banking destinations in both directions.
 * Reading a response turns null strings into empty strings, and writing a payload turns empty
 * strings back into null, so a missing email goes from null to "" and back to null.
 */
package o

import br.com.daldadex.pf.feature.transfer.ContactView
import br.com.daldadex.pf.feature.transfer.model.ContactRequest
import br.com.daldadex.pf.feature.transfer.model.ContactResponseNew
import br.com.daldadex.pf.feature.transfer.model.RelatedPerson
import br.com.daldadex.pf.model.User

object ContactViewMapper {
    @JvmStatic
    fun toContactViews(contacts: List<ContactResponseNew>): List<ContactView> {
        // Presized to the input count, and the output keeps the input order with one view per
        // contact.
        val arrayList = ArrayList<ContactView>(contacts.size)
        val it = contacts.iterator()
        while (it.hasNext()) {
            arrayList.add(toContactView(it.next()))
        }
        return arrayList
    }

    private fun toContactView(contact: ContactResponseNew): ContactView {
        // True when the contact id equals the person id; the flag is stored on the view and also
        // passed to AccountMapper.
        val samePerson = contact.id == contact.person.id
        val name = contact.name
        val id = contact.id
        val personId = contact.person.id ?: ""
        val personName = contact.person.name
        val personDocument: String = DocumentFormatter.format(contact.person.document ?: "")
        val document: String = DocumentFormatter.format(contact.document ?: "")
        // A null destination list maps to an empty account list.
        val accounts = AccountMapper.toAccountViews(contact.bankingDestinations ?: emptyList(), samePerson)
        return ContactView(
            name,
            id,
            personId,
            personName,
            samePerson,
            personDocument,
            document,
            accounts,
            contact.email ?: "",
            contact.phone ?: "",
            contact.cellPhone ?: "",
            contact.favorite ?: false,
            groups = contact.groups
        )
    }

    /**
     * The fourth Payer argument is always the empty string, and the view's accounts are converted
     * back into banking destinations.
     */
    @JvmStatic
    fun toPayer(contact: ContactView, serviceOrigin: String): Payer {
        val name = contact.name
        val id = contact.id
        // Empty fields are sent as null
        return Payer(
            name,
            id,
            RelatedPerson(
                contact.personId,
                contact.personName,
                contact.personDocument
            ),
            "",
            if (contact.email.length == 0) null else contact.email,
            if (contact.phone.length == 0) null else contact.phone,
            if (contact.cellPhone.length == 0) null else contact.cellPhone,
            document = if (contact.document.length == 0) null else contact.document,
            favorite = contact.favorite,
            serviceOrigin = serviceOrigin,
            groups = contact.groups,
            bankingDestinations = AccountMapper.toBankingDestinations(contact.accounts)
        )
    }

    /**
     * Unlike toPayer, the request carries the user's customerId and name and sends its second
     * argument as an empty string. It leaves out the contact's own document, cellPhone and groups,
     * and sends an empty email or phone as null.
     */
    @JvmStatic
    fun toContactRequest(contact: ContactView, user: User): ContactRequest {
        val customerId: String = user.customerId
        return ContactRequest(
            customerId,
            "",
            RelatedPerson(
                contact.personId,
                contact.personName,
                contact.personDocument
            ),
            if (contact.email.length == 0) null else contact.email,
            contact.favorite,
            if (contact.phone.length == 0) null else contact.phone,
            user.name,
            bankingDestinations = AccountMapper.toBankingDestinations(contact.accounts)
        )
    }

    @JvmStatic
    fun contactName(contact: ContactView): String {
        return contact.name
    }
}
