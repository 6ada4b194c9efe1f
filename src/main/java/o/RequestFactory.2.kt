package o

import br.com.daldadex.pf.api.model.Contact
import br.com.daldadex.pf.model.RechargeModel
import br.com.daldadex.pf.model.User

class RequestFactory {
    fun createRecharge(isAgency: Boolean, phoneNumber: String, cellPhoneAreaCodeNumber: String, value: String, appType: String): RechargeModel {
        return RechargeModel(cellPhoneAreaCodeNumber, phoneNumber, value, appType, isAgency)
    }

    fun createRechargeFromContact(contact: Contact): RechargeModel {
        return RechargeModel(contact.getAreaCode() + contact.getNumber(), contact.getName(), contact.getOperatorId(), contact.getOperatorName(), false)
    }

    fun createCardRequest(user: User, productName: String, operationType: String, cardBrandName: String, record: String): CardRequest {
        val cpf = DeepLinkHandler.cpfOf(operationType)
        val movementId = DeepLinkHandler.movementIdOf(operationType)
        val cellPhoneNumberWithCode = user.getCellPhoneNumberWithCode()
        return CardRequest(cellPhoneNumberWithCode, user.getAccount(), user.getAgency(), cpf, movementId, cardBrandName, record, productName)
    }
}
