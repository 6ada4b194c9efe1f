/*
 * Converts accounts between the view form and the model form in both directions, copying fields by
 * name. Model-to-view conversion fills missing strings with empty text and a missing balance with
 * zero. When the model has no stored account type, that direction also derives one.
 */
package o

import br.com.daldadex.pf.feature.transfer.AccountView
import br.com.daldadex.pf.feature.transfer.model.Account
import br.com.daldadex.pf.feature.transfer.model.DestinyAccountType

import java.math.BigDecimal

object CipIndicator {

    /**
     * Copies each view field onto a freshly created Account; the view's accountType is assigned as
     * it stands, so this direction never derives a type.
     */
    @JvmStatic
    fun toAccount(view: AccountView): Account {
        val account = Account()
        account.agency = view.agency
        account.accountPurpose = view.accountPurpose
        account.account = view.account
        account.renegotiationNumber = view.renegotiationNumber
        account.accountAlias = view.accountAlias
        account.bankAccount = view.bankAccount
        account.participantId = view.participantId
        account.balance = view.balance
        account.nickname = view.nickname
        account.owner = view.owner
        account.ownerDocument = view.ownerDocument
        account.principal = view.principal
        account.destinyBankId = view.destinyBankId
        account.destinyLogoUrl = view.destinyLogoUrl
        account.isScheduled = view.isScheduled
        account.destinyLogoHash = view.destinyLogoHash
        account.typeDescription = view.typeDescription
        account.accountType = view.accountType
        return account
    }


    /**
     * A null list yields an empty list instead of failing; each element goes through toAccount in
     * its original order.
     */
    fun toAccounts(list: List<AccountView>?): List<Account> =
        list?.map(::toAccount) ?: emptyList()

    @JvmStatic
    fun toViews(list: List<Account>): List<AccountView> {
        // Only agency, owner and isScheduled pass through unchanged; every other nullable field
        // falls back to an empty string or zero, and the type comes from destinyTypeOf.
        return list.map { account ->
            AccountView(
                agency = account.agency,
                accountPurpose = account.accountPurpose ?: "",
                account = account.account ?: "",
                renegotiationNumber = account.renegotiationNumber ?: "",
                accountAlias = account.accountAlias ?: "",
                bankAccount = account.bankAccount ?: "",
                participantId = account.participantId ?: "",
                balance = account.balance ?: BigDecimal.ZERO,
                nickname = account.nickname ?: "",
                owner = account.owner,
                ownerDocument = account.ownerDocument ?: "",
                principal = account.principal ?: "",
                destinyBankId = account.destinyBankId ?: "",
                destinyLogoUrl = account.destinyLogoUrl ?: "",
                isScheduled = account.isScheduled,
                destinyLogoHash = account.destinyLogoHash ?: "",
                typeDescription = account.typeDescription ?: "",
                accountType = destinyTypeOf(account)
            )
        }
    }

    // Without a stored type, the type is derived from which identifying fields are filled in.
    private fun destinyTypeOf(account: Account) = account.accountType
        ?: if (account.destinyLogoHash.isNullOrBlank()) {
            // Example: no stored type and an empty or blank logo hash give CONTA_CORRENTE,
            // whatever the alias holds.
            DestinyAccountType.CONTA_CORRENTE
        } else {
            // With a logo hash present, a blank alias selects CONTA_PAGAMENTO and a filled one
            // CONTA_PAGAMENTO_COM_AGENCIA.
            if (account.accountAlias.isNullOrBlank()) {
                DestinyAccountType.CONTA_PAGAMENTO
            } else {
                DestinyAccountType.CONTA_PAGAMENTO_COM_AGENCIA
            }
        }

}
