/*
 * Implements OriginRepository by calling WireTransferApi and handing all conversion to
 * OriginMapper, with each operation running on Dispatchers.IO. Fetching origins sends the API the
 * joined branch and account codes. Saving a session and reading Open Finance values each choose
 * between session, account and a fallback.
 */
package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.OpenFinanceValuesModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class OriginRepositoryImpl(
    private val api: WireTransferApi,
) : OriginRepository {
    /**
     * Joining, formatting, the API call and mapping all run in the context returned by
     * Dispatchers.IO.
     */
    override suspend fun fetchOrigins(branch: String, checkingAccount: String, digit: String): List<OriginModel> =
        withContext(Dispatchers.IO) {
            // The API receives the branch and checking account joined into one value, with the
            // digit formatted on its own.
            val bankBranch = OriginMapper.joinCodes(branch, checkingAccount)
            val accountNumber = OriginMapper.formatAccount(digit)
            OriginMapper.toOriginList(api.fetchReturnId(bankBranch, accountNumber))
        }

    /**
     * Only the card string is mapped here; no API call is made.
     */
    override suspend fun fetchOrigin(card: String): OriginModel =
        withContext(Dispatchers.IO) { OriginMapper.toOrigin(card) }

    override suspend fun saveSession(
        currentSession: WireTransferSession?,
        user: LoggedWireTransferUser,
        account: SelectedAccountModel?,
        origin: OriginModel,
        origins: List<OriginModel>,
    ): WireTransferSession? = withContext(Dispatchers.IO) {
        // An existing session is updated in preference to creating one from the account; with
        // neither, the result is null.
        when {
            currentSession != null -> OriginMapper.updateSession(currentSession, origin, origins)
            account != null -> OriginMapper.createSession(user, account, origin, origins)
            else -> null
        }
    }

    override suspend fun fetchOpenFinanceValues(
        account: SelectedAccountModel?,
        session: WireTransferSession?,
    ): OpenFinanceValuesModel = withContext(Dispatchers.IO) {
        // Session values take priority over account values; with neither, a default-constructed
        // OpenFinanceValuesModel is returned.
        when {
            session != null -> OriginMapper.sessionToOpenFinanceValues(session)
            account != null -> OriginMapper.accountToOpenFinanceValues(account)
            else -> OpenFinanceValuesModel()
        }
    }
}
