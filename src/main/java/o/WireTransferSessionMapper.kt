/*
 * Turns bank lookup responses into models and builds the WireTransferSession that holds both sides
 * of a transfer. createSession pairs the logged user, as the client side, with a selected
 * BankInfoClientItauModel, as the creditor side. Each side is an identification plus a payment
 * method that wraps the account data. updateSession later copies that session and sets only the
 * creditor's contact ids. The object keeps no state apart from the key its private decode reads.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoItiModel
import br.com.daldadex.feature.wire.transfer.app.bank.repository.response.BankInfoClientItauResponse
import br.com.daldadex.feature.wire.transfer.app.bank.repository.response.BankInfoClientItiResponse
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferAccountDataModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferDiceModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferIdentificationModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferPaymentMethodModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferPaymentUser

object WireTransferSessionMapper {

    // Key used to decode the obfuscated string literals
    private const val STRING_KEY = -8182023550504719782L

    /**
     * The account fields come from the caller rather than the response, so the account the user
     * typed is kept. A null bankItemModel is passed through unchanged.
     */
    fun buildClientItauModel(
        response: BankInfoClientItauResponse,
        bankItemModel: BankItemModel?,
        bankBranch: String,
        bankAccount: String,
        accountDigit: String
    ): BankInfoClientItauModel {
        val accountModel = BankInfoAccountModel(
            bankBranch = bankBranch,
            account = bankAccount,
            checkDigit = accountDigit,
            bankItemModel = bankItemModel
        )

        return BankInfoClientItauModel(
            document = response.document,
            name = response.name,
            creditedPersonType = CreditedPersonType.getByCode(response.personType),
            account = accountModel
        )
    }

    /**
     * Copies only cnpb and active from each response, keeping list order; an empty list gives an
     * empty list.
     */
    fun toItiModels(
        result: List<BankInfoClientItiResponse>
    ): List<BankInfoItiModel> = result.map {
        BankInfoItiModel(
            cnpb = it.cnpb,
            active = it.active
        )
    }

    /**
     * Yields a decoded prefix followed by the branch, the account left-padded with zeros to 7
     * characters, and the digit. For example, branch "0001", account "12345" and digit "6" append
     * "000100123456". padStart never truncates, so an account longer than 7 characters is kept
     * whole.
     */
    fun formatAccount(
        branch: String,
        account: String,
        accountDigit: String
    ): String = decode(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16) +
        branch + account.padStart(7, '0') + accountDigit

    /**
     * The same CreditedAccountType value drives both the creditor's payment method label and its
     * account type code, through agencyName and agencyCode.
     */
    fun createSession(
        userLogged: LoggedWireTransferUser,
        userSelected: BankInfoClientItauModel,
        agency: CreditedAccountType
    ): WireTransferSession {
        val clientWireTransferModel = buildClientWireTransferModel(userLogged)
        val creditorWireTransferModel = buildCreditorWireTransferModel(userSelected, agency)

        return WireTransferSession(
            creditorWireTransferModel = creditorWireTransferModel,
            clientWireTransferModel = clientWireTransferModel,
            paymentUserModel = WireTransferPaymentUser()
        )
    }

    /**
     * Only contactId and contactAccountId in the creditor's account data change, and every other
     * field is copied unchanged. accounts.first() throws NoSuchElementException when the contact
     * has no accounts, so at least one account is required.
     */
    fun updateSession(
        contactResponse: ContactResponse,
        userSession: WireTransferSession
    ): WireTransferSession {
        return userSession
            .copy(
                creditorWireTransferModel = userSession
                    .creditorWireTransferModel.copy(
                        paymentMethodModel = userSession
                            .creditorWireTransferModel.paymentMethodModel.copy(
                                dice = userSession
                                    .creditorWireTransferModel.paymentMethodModel
                                    .dice.copy(
                                        accountDataModel = userSession
                                            .creditorWireTransferModel.paymentMethodModel
                                            .dice.accountDataModel.copy(
                                                contactId = contactResponse.id,
                                                contactAccountId = contactResponse.accounts.first().id
                                            )
                                    )
                            )
                    )
            )
    }

    private fun buildClientWireTransferModel(
        user: LoggedWireTransferUser
    ): WireTransferModel {
        // The client side is always a natural person. first() throws if fullName is empty.
        val client = WireTransferIdentificationModel(
            name = user.name,
            creditedPersonType = CreditedPersonType.NATURAL_PERSON.code,
            document = user.document,
            nameInitial = user.fullName
                .first()
                .toString()
        )

        // The savings flag picks the label that becomes paymentMethodToPay.
        val clientCreditedAccountType = if (user.isSavingAccount) {
            CreditedAccountType.SAVING_ACCOUNT.label
        } else {
            CreditedAccountType.CURRENT_ACCOUNT.label
        }

        val dice = WireTransferDiceModel(
            accountDataModel = WireTransferAccountDataModel(
                branch = user.branch,
                account = user.account,
                accountDigit = user.accountDigit,
                accountTypeCode = user.accountTypeCode,
                bankName = user.bankName,
                bankCode = user.bankCode,
                customerId = user.customerId
            )
        )

        val paymentMethod = WireTransferPaymentMethodModel(
            paymentMethodToPay = clientCreditedAccountType,
            dice = dice
        )

        return WireTransferModel(
            creditedPerson = client,
            paymentMethodModel = paymentMethod
        )
    }

    private fun buildCreditorWireTransferModel(
        clientItau: BankInfoClientItauModel,
        agency: CreditedAccountType
    ): WireTransferModel {
        val creditedPerson = WireTransferIdentificationModel(
            name = clientItau.name,
            creditedPersonType = clientItau.creditedPersonType.code,
            document = clientItau.document,
        )

        val creditedAccountType = agencyName(agency)

        val creditedAccountDataModel =
            WireTransferAccountDataModel(
                branch = clientItau.account.bankBranch,
                account = clientItau.account.account,
                accountDigit = clientItau.account.checkDigit,
                accountTypeCode = agencyCode(agency),
                bankName = clientItau.account.bankItemModel?.name ?: "",
                bankIspb = clientItau.account.bankItemModel?.ispb ?: "",
                bankCode = clientItau.account.bankItemModel?.code ?: ""
            )

        val dice =
            WireTransferDiceModel(
                accountDataModel = creditedAccountDataModel
            )

        val paymentMethodModel =
            WireTransferPaymentMethodModel(
                paymentMethodToPay = creditedAccountType,
                dice = dice
            )

        return WireTransferModel(
            creditedPerson = creditedPerson,
            paymentMethodModel = paymentMethodModel
        )
    }

    private fun agencyName(
        agency: CreditedAccountType
    ): String = agency.label

    private fun agencyCode(agency: CreditedAccountType): String = agency.code

    // Decodes an obfuscated string literal
    private fun decode(chars: CharArray, offset: Int): String {
        val decoded = StringDecoder.decode(STRING_KEY, chars, offset)
        // Every character from index 4 onward is XORed with one of the first four characters,
        // which repeat in cycles of four, and with (index - 4) times the key. The result is cut to
        // Int and then Char, so only its low 16 bits count.
        for (index in 4 until decoded.size) {
            decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                (index - 4).toLong() * STRING_KEY).toInt().toChar()
        }
        // The first four characters act only as the repeating key and are left out of the returned
        // string.
        return String(decoded, 4, decoded.size - 4)
    }
}
