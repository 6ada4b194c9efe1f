/*
 * Builds the lookup requests and models that a wire transfer passes around. Lookup requests are
 * keyed by a CPF or CNPJ, and DocumentModel values come either from lookup responses or from the
 * logged-in user. wireTransferSession pairs a destination WireTransferModel, built from the chosen
 * DocumentModel and AccountType, with an origin model built from the logged-in user, plus a fresh
 * WireTransferPaymentUser. sessionWithContact then returns a copy of an existing session with
 * contact data added, so it needs a session from wireTransferSession first.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.document.model.DocumentModel
import br.com.daldadex.feature.wire.transfer.app.document.repository.request.DocumentCompanyCnpjRequest
import br.com.daldadex.feature.wire.transfer.app.document.repository.request.DocumentCompanyRequest
import br.com.daldadex.feature.wire.transfer.app.document.repository.request.DocumentCpfRequest
import br.com.daldadex.feature.wire.transfer.app.document.repository.request.DocumentPersonRequest
import br.com.daldadex.feature.wire.transfer.app.document.repository.response.DocumentLegalResponse
import br.com.daldadex.feature.wire.transfer.app.document.repository.response.DocumentPeopleResponse
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferAccountDataModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferDiceModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferIdentificationModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferPaymentMethodModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferPaymentUser

object WireTransferMapper {

    fun personRequest(cpf: String) = DocumentPersonRequest(DocumentCpfRequest(cpf))

    /**
     * Left-pads the CPF with zeros to 11 characters, so "1234567890" becomes "01234567890".
     * Strings of 11 or more characters are kept as they are.
     */
    fun documentFromPeople(response: DocumentPeopleResponse, userSelected: BankInfoAccountModel) = DocumentModel(
        response.data.name,
        response.data.cpf.padStart(11, '0'),
        CountryDDI.NATURAL_PERSON,
        userSelected
    )

    /**
     * Falls back to the registered name only when the trade name is empty; a trade name of spaces
     * is kept. The CNPJ is zero-padded to 14 characters, the same way a CPF is padded to 11.
     */
    fun documentFromBusiness(response: DocumentLegalResponse, userSelected: BankInfoAccountModel) = DocumentModel(
        response.data.tradeName.ifEmpty { response.data.name },
        response.data.cnpj.padStart(14, '0'),
        CountryDDI.LEGAL_PERSON,
        userSelected
    )

    fun companyRequest(cnpj: String) = DocumentCompanyRequest(DocumentCompanyCnpjRequest(cnpj))

    /**
     * Takes the name from the logged-in user but the document from the caller, padded to 11
     * characters. The result is always marked as a natural person.
     */
    fun documentFromUser(document: String, userSelected: BankInfoAccountModel,
                         userLogger: LoggedWireTransferUser) = DocumentModel(
        userLogger.name,
        document.padStart(11, '0'),
        CountryDDI.NATURAL_PERSON,
        userSelected
    )

    fun wireTransferSession(userLogged: LoggedWireTransferUser, userSession: DocumentModel,
                            accountType: AccountType): WireTransferSession {
        val transferOrigin = userWireTransferModel(userLogged)
        val transfer = modelFromDocument(userSession, accountType)
        return WireTransferSession(transfer, transferOrigin, WireTransferPaymentUser())
    }

    /**
     * Nested data-class copies replace only email and contactName in the destination account data;
     * the origin and payment user keep their values. first() throws NoSuchElementException when
     * contacts is empty.
     */
    fun sessionWithContact(contactResponse: ContactResponse, userSession: WireTransferSession) =
        userSession.copy(
            userSession.transfer.copy(
                paymentMethod = userSession.transfer.paymentMethod.copy(
                    dice = userSession.transfer.paymentMethod.dice.copy(
                        userSession.transfer.paymentMethod.dice.accountData.copy(
                            email = contactResponse.email,
                            contactName = contactResponse.contacts.first().name
                        )
                    )
                )
            )
        )

    /**
     * When bankInfo.bank is null, the bank name, SPB and code become empty strings instead of
     * null.
     */
    private fun modelFromDocument(model: DocumentModel, accountType: AccountType) = WireTransferModel(
        WireTransferIdentificationModel(
            model.name,
            model.personType.type,
            model.document
        ),
        WireTransferPaymentMethodModel(
            paymentTypeOf(accountType),
            WireTransferDiceModel(
                WireTransferAccountDataModel(
                    branch = model.bankInfo.branch,
                    accountNumber = model.bankInfo.accountNumber,
                    digit = model.bankInfo.digit,
                    paymentType = accountTypeCodeOf(accountType),
                    bankName = model.bankInfo.bank?.name.orEmpty(),
                    bankSpb = model.bankInfo.bank?.spb.orEmpty(),
                    bankCode = model.bankInfo.bank?.code.orEmpty()
                )
            )
        )
    )

    /**
     * Every branch returns the same property. Because the when has no else, a new AccountType
     * value will not compile here until it gets a branch.
     */
    private fun paymentTypeOf(accountType: AccountType) = when (accountType) {
        AccountType.CURRENT_ACCOUNT -> accountType.type
        AccountType.PAYMENT_ACCOUNT -> accountType.type
        AccountType.SAVING_ACCOUNT -> accountType.type
    }

    /**
     * Same pattern as paymentTypeOf, but this returns the code that goes into the account data's
     * paymentType.
     */
    private fun accountTypeCodeOf(accountType: AccountType) = when (accountType) {
        AccountType.CURRENT_ACCOUNT -> accountType.code
        AccountType.PAYMENT_ACCOUNT -> accountType.code
        AccountType.SAVING_ACCOUNT -> accountType.code
    }

    private fun userWireTransferModel(user: LoggedWireTransferUser): WireTransferModel {
        val document = formatDocument(user.document)
        // segment.first() keeps only the first character and throws when segment is empty.
        val identification = WireTransferIdentificationModel(
            user.name,
            CountryDDI.NATURAL_PERSON.name,
            document,
            user.segment.first().toString()
        )
        // The origin's payment type is savings when isSavingAccount is true and current otherwise,
        // so a payment account is never chosen here. The account data's paymentType is copied
        // straight from user.accountType.
        return WireTransferModel(
            identification,
            WireTransferPaymentMethodModel(
                if (user.isSavingAccount) AccountType.SAVING_ACCOUNT.type else
                    AccountType.CURRENT_ACCOUNT.type,
                WireTransferDiceModel(
                    WireTransferAccountDataModel(
                        branch = user.branch,
                        accountNumber = user.accountNumber,
                        digit = user.accountDigit,
                        paymentType = user.accountType,
                        bankSpb = user.bankSpb,
                        bankDescription = user.bankDescription,
                        bankCode = user.bankCode
                    )
                )
            )
        )
    }
}
