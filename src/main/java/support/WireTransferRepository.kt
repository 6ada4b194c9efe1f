/*
 * Declares the suspending steps of a wire transfer flow, each returning its own WireResult
 * subtype.
 */
package support

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

interface WireTransferRepository {
    /**
     * isForeign is nullable, so callers may pass no choice.
     */
    suspend fun setFlag(isForeign: Boolean?): WireResult.Flag
    suspend fun setValue(value: String): WireResult.Text
    suspend fun fetchSession(parent: WireTransferSession): WireResult.Session
    suspend fun sendOrigin(origin: OriginModel): WireResult.Origin
    /**
     * Submits the final transfer, combining the amount text, origin session and logged user.
     */
    suspend fun submit(
        creator: Creator,
        value: String,
        origin: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireResult.Submit
}
