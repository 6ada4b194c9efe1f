/*
 * Turns the contacts that a ContactsView reports into ContactItemModel entries, each with a nested
 * contact info model and one bank destination model per destination. toItemBindings is the only
 * public entry point. It hands each contact to toPartialBinding and toBankModels, and toBankModel
 * splits every destination into info, institution, account and key parts. Apart from the view
 * reference, nothing is kept between calls, so each call asks view.contacts() again.
 */
package app

import br.com.daldadex.sdk.android.instant.payment.manual.features.contacts.model.TorteTixManualBankDestiny
import br.com.daldadex.sdk.android.instant.payment.manual.features.contacts.model.TorteTixManualTransferContact
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualAccountModel
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualBankDestinyInfoModel
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualBankDestinyModel
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualFinantialInstitutionModel
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualKeyModel

/**
 * Maps the instant payment contacts held by the view to item models.
 * Missing text values are replaced with empty strings.
 */
class ContactMapper (private val view: ContactsView) {

    private fun toItemBinding(contact: TorteTixManualTransferContact): ContactItemModel {
        // The related person goes into the item unchanged, next to the info model that
        // toPartialBinding builds from that same person's document and name.
        return ContactItemModel(contact.contactId(), contact.displayName(), contact.isFavorite(), toPartialBinding(contact), toBankModels(contact.bankDestinies()), contact.relatedPerson())
    }

    private fun toPartialBinding(contact: TorteTixManualTransferContact): ContactInfoModel {
        // Unlike the contact's own optional fields, the document and name read here get no
        // empty-string fallback, so they reach the model exactly as relatedPerson() returns them.
        val document = contact.relatedPerson().document()
        val nickname = contact.nickname() ?: ""
        val name = contact.relatedPerson().name()
        val email = contact.email() ?: ""
        val branch = contact.branch() ?: ""
        val account = contact.account() ?: ""
        val agency = contact.agency() ?: ""
        // The arguments are positional, so their order has to match the ContactInfoModel
        // constructor.
        return ContactInfoModel(document, nickname, name, email, branch, account, agency)
    }

    private fun toBankModel(destiny: TorteTixManualBankDestiny): PaymentManualBankDestinyModel {
        val bankInfo = toBankInfo(destiny)
        val institution = toInstitution(destiny)
        val account = toAccount(destiny)
        val key = toKey(destiny)
        // The destination is read four times, once per part, and each part defaults its own
        // missing values independently.
        return PaymentManualBankDestinyModel(bankInfo, institution, account, key)
    }

    private fun toBankInfo(destination: TorteTixManualBankDestiny): PaymentManualBankDestinyInfoModel {
        val label = destination.label() ?: ""
        val description = destination.description() ?: ""
        // The owner document has no fallback, unlike the label and description above it.
        val ownerDocument = destination.owner().document()
        return PaymentManualBankDestinyInfoModel(label, description, ownerDocument)
    }

    private fun toInstitution(destination: TorteTixManualBankDestiny): PaymentManualFinantialInstitutionModel {
        val institutionCode = destination.institutionCode() ?: ""
        val institutionName = destination.institutionName() ?: ""
        return PaymentManualFinantialInstitutionModel(institutionCode, institutionName)
    }

    private fun toAccount(destination: TorteTixManualBankDestiny): PaymentManualAccountModel {
        val accountType = destination.accountType() ?: ""
        val branchNumber = destination.branchNumber() ?: ""
        val branchDigit = destination.branchDigit() ?: ""
        val accountNumber = destination.accountNumber() ?: ""
        val accountDigit = destination.accountDigit() ?: ""
        val accountCategory = destination.accountCategory() ?: ""
        // Six fields map one-to-one, in constructor order; an absent digit becomes "" rather than
        // being dropped.
        return PaymentManualAccountModel(accountType, branchNumber, branchDigit, accountNumber, accountDigit, accountCategory)
    }

    private fun toKey(destination: TorteTixManualBankDestiny): PaymentManualKeyModel {
        val value = destination.keyValue() ?: ""
        val keyType = destination.keyType() ?: ""
        return PaymentManualKeyModel(value, keyType)
    }

    fun toItemBindings(): List<ContactItemModel> {
        val items = ArrayList<ContactItemModel>()
        // Contacts keep the order the view gives them, and an empty contact list yields an empty
        // result.
        for (contact in view.contacts()) {
            items.add(toItemBinding(contact))
        }
        // toList copies the buffer into a read-only list, so callers cannot add to the internal
        // ArrayList.
        return items.toList()
    }

    private fun toBankModels(destinations: List<TorteTixManualBankDestiny>): List<PaymentManualBankDestinyModel> {
        val models = ArrayList<PaymentManualBankDestinyModel>()
        val iterator = destinations.iterator()
        // Destinations are mapped in iteration order, so a contact with three destinations gets
        // three models in the same sequence, and one with none gets an empty list.
        while (iterator.hasNext()) {
            val destiny = iterator.next()
            models.add(toBankModel(destiny))
        }
        return models.toList()
    }
}
