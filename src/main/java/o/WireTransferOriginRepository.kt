/*
 * Declares the operations a wire-transfer origin source must provide: fetching open-finance values
 * for a selected account and session, looking up one origin or a list of origins by strings, and
 * writing the chosen origin, the logged user and the origin list into the session.
 */
package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.OpenFinanceValuesModel
import kotlin.coroutines.Continuation

/**
 * Each method takes a Continuation last and returns Any?, Kotlin's continuation-passing form for
 * suspending calls; the typed result is either returned directly or delivered later through the
 * continuation.
 */
public interface WireTransferOriginRepository {
  fun getOpenFinanceValues(
    selectedAccountModel: SelectedAccountModel,
    wireTransferSession: WireTransferSession,
    completion: Continuation<in OpenFinanceValuesModel>,
  ): Any?

  fun getOrigin(
    str: String,
    completion: Continuation<in OriginModel>,
  ): Any?

  fun updateSession(
    wireTransferSession: WireTransferSession,
    loggedWireTransferUser: LoggedWireTransferUser,
    selectedAccountModel: SelectedAccountModel,
    originModel: OriginModel,
    list: List<OriginModel>,
    completion: Continuation<in WireTransferSession>,
  ): Any?

  fun getOrigins(
    str: String,
    str2: String,
    str3: String,
    completion: Continuation<in List<OriginModel>>,
  ): Any?
}
