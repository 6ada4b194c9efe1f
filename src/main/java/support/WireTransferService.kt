/*
 * Suspending contract for wire transfers: it sends a session under a token and returns the
 * resulting session, checks a token's session, and fetches an origin account's balance.
 */
package support

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance

interface WireTransferService {
    suspend fun sendSession(token: String, wireTransferSession: WireTransferSession): WireTransferSession
    suspend fun validateSession(token: String): Boolean
    suspend fun getBalance(origin: OriginModel): AccountBalance
}
