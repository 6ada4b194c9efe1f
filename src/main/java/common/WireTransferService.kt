/*
 * WireTransferService is a suspend API for wire transfers. It returns a WireTransferSession for a
 * session id and session, lists OriginModel entries for a session, token and user, and returns a
 * single origin.
 */
package common

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel

interface WireTransferService {
    suspend fun fetchSession(
        sessionId: String,
        session: WireTransferSession
    ): WireTransferSession

    suspend fun fetchOrigins(
        sessionId: String,
        token: String,
        userId: String
    ): List<OriginModel>

    suspend fun fetchOrigin(sessionId: String)
            : OriginModel
}
