/*
 * Builds a SelectedAccountModel for a chosen destination from one of two sources. One source is a
 * contact with a bank destination, which is tagged DATA. The other is a Pix record, which is
 * tagged PIX and carries a SelectedPixModel as a fourth argument. Each overload fills a bank model
 * and a client model, then combines them with the selection type.
 */
package core

import support.DocumentType
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedBankModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedClientModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedPixModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel

internal object SelectedAccountMapper {
    fun toSelectedAccount(contact: ContactModel, bankDestiny: BankDestinyModel): SelectedAccountModel {
        // A null agency or agency digit is passed as an empty string rather than null.
        val selectedBankModel = SelectedBankModel(
            bankDestiny.bankAccount.bankCode,
            bankDestiny.id,
            bankDestiny.accountType,
            bankDestiny.bankName,
            bankDestiny.bankAccount.agency ?: "",
            bankDestiny.bankAccount.accountNumber,
            bankDestiny.bankAccount.accountDigit,
            bankDestiny.bankAccount.agencyDigit ?: ""
        )

        // The document type comes from isCpf on the contact's document: CPF when it returns true,
        // otherwise CNPJ. Any document that fails the check is therefore labelled CNPJ.
        val selectedClientModel = SelectedClientModel(
            contact.id,
            contact.nickname,
            contact.email,
            contact.name,
            contact.person.document,
            if (isCpf(contact.person.document))
                DocumentType.CPF else DocumentType.CNPJ
        )

        val selectionType: SelectionType = SelectionType.DATA
        return SelectedAccountModel(selectedBankModel, selectedClientModel, selectionType)
    }

    /**
     * The contactId and bankId come from the caller, not from the Pix record. The client gets no
     * nickname or email, so those parameters keep their defaults.
     */
    fun toSelectedAccount(pixModel: PixModel, contactId: String, bankId: String): SelectedAccountModel {
        val client = SelectedClientModel(
            contactId,
            name = pixModel.owner.name,
            document = pixModel.owner.document,
            documentType = pixModel.owner.documentType
        )

        // Copies the Pix key fields one to one. This model becomes the fourth argument of the
        // result.
        val it = SelectedPixModel(
            pixModel.isFavorite,
            pixModel.key,
            pixModel.keyType,
            pixModel.formattedKey,
            pixModel.alias,
            pixModel.id,
            pixModel.isOwnAccount
        )

        // Account type and agency digit are left out, so they take their defaults, unlike the
        // contact overload, which fills both.
        val selectedBankModel = SelectedBankModel(
            pixModel.bank.bankCode,
            bankId,
            bankName = pixModel.bank.bankName,
            agency = pixModel.bank.agency,
            accountNumber = pixModel.bank.accountNumber,
            accountDigit = pixModel.bank.accountDigit
        )

        val selectionType: SelectionType = SelectionType.PIX
        return SelectedAccountModel(selectedBankModel, client, selectionType, it)
    }
}
