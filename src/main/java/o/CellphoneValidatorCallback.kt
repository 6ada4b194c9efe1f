/*
 * Declares two suspending wire-transfer lookups: an account result from a string, a flag, bank
 * info and the logged user, and an agency result from the logged user, an agency model and a flag.
 */
package o

import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

interface CellphoneValidatorCallback {
    suspend fun loadAccount(
            lastTransactionDate: String,
            antecipationAvailable: Boolean,
            bankInfo: BankInfoAccountModel,
            loggedUser: LoggedWireTransferUser
    ): WireTransferLookup.AccountLookupResult

    suspend fun loadAgency(
            cardInfo: LoggedWireTransferUser,
            clientCardInfo: CreditedAgencyModel,
            inputIndicator: Boolean
    ): WireTransferLookup.AgencyLookupResult
}
