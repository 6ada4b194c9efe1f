/*
 * Converts contact models into other shapes: phone contacts become ReceiverResponse objects, and
 * grantee ContactModel trees become ContactData with nested related-person, bank-destiny and
 * bank-type data. The ReceiverResponse path copies fields one at a time, while the ContactData
 * path builds each nested level through private helpers that map calls. The mapper holds no state,
 * so its methods can be called in any order.
 */
package app

import o.ReceiverResponse
import br.com.daldadex.feature.recarga.celular.pf.repository.listContacs.response.Contact
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.list.model.RelatedPersonModel

object ContactMapper {

    /**
     * Starts from a fresh ReceiverResponse and copies a field only when the contact's value is
     * non-null, so a null field keeps whatever value ReceiverResponse() starts with.
     */
    fun toReceiverResponse(contact: Contact): ReceiverResponse {
        val receiverResponse = ReceiverResponse()
        contact.phoneNumber?.let { phoneNumber ->
            receiverResponse.phoneNumber = phoneNumber
        }
        contact.mobileNumber?.let { phoneNumber ->
            receiverResponse.mobileNumber = phoneNumber
        }
        contact.name?.let { name ->
            receiverResponse.name = name
        }
        contact.document?.let { document ->
            receiverResponse.document = document
        }
        contact.allowedStartWithday?.let { allowedStartWithday ->
            receiverResponse.allowedStartWithday = allowedStartWithday
        }
        contact.isGoogleContact?.let { isGoogleContact ->
            receiverResponse.isGoogleContact = isGoogleContact
        }
        return receiverResponse
    }

    /**
     * Maps contacts one by one in list order; an empty input yields a new empty list.
     */
    fun toReceiverResponses(contactList: ArrayList<Contact>): ArrayList<ReceiverResponse> {
        val listMappered: ArrayList<ReceiverResponse> = arrayListOf()
        for (contact in contactList) {
            listMappered.add(toReceiverResponse(contact))
        }
        return listMappered
    }

    fun map(contactModel: ContactModel): ContactData {
        with(contactModel) {
            // Arguments are positional, so their order must match the ContactData constructor's
            // parameter order; swapping two fields of the same type would still compile but mix up
            // the values.
            return ContactData(
                type,
                agency,
                idGrantee,
                name,
                email,
                bankCode,
                bankName,
                forRetention,
                idBank,
                mapRelated(dataSetRelated),
                mapBankDestinyList(banks)
            )
        }
    }

    private fun mapRelated(relatedPersonModel: RelatedPersonModel): RelatedPersonData {
        with(relatedPersonModel) {
            return RelatedPersonData(
                name,
                document,
                bankDestiny
            )
        }
    }

    /**
     * Builds one BankDestinyData per model in input order, flattening the nested account and key
     * fields into its constructor alongside the bank type from mapBankType.
     */
    private fun mapBankDestinyList(bankDestinyModelList: List<BankDestinyModel>) = arrayListOf<BankDestinyData>().apply {
        bankDestinyModelList.forEach {
            add(
                BankDestinyData(
                    it.id,
                    it.bankCode,
                    mapBankType(it),
                    it.account.accountDigit,
                    it.account.branchDigit,
                    it.account.branch,
                    it.account.accountType,
                    it.account.accountNumber,
                    it.key.keyId,
                    it.key.keyValue
                )
            )
        }
    }

    private fun mapBankType(bankDestinyModel: BankDestinyModel): BankTypeData {
        with(bankDestinyModel) {
            return BankTypeData(
                bankTypeCode,
                bankTypeDescription
            )
        }
    }
}
