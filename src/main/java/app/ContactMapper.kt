package app

import br.com.daldadex.feature.recarga.celular.pf.repository.listContacs.response.Contact

object ContactMapper {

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

    fun toReceiverResponses(contactList: ArrayList<Contact>): ArrayList<ReceiverResponse> {
        val listMappered: ArrayList<ReceiverResponse> = arrayListOf()
        for (contact in contactList) {
            listMappered.add(toReceiverResponse(contact))
        }
        return listMappered
    }
}
