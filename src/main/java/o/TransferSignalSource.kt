/*
 * Declares two suspending calls: load returns a LoadResult for a code, two strings and an
 * Expiration, and check returns a CheckResult.
 */
package o

import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

internal interface TransferSignalSource {
    suspend fun load(code: String, x: String, y: String, type: Expiration): TransferSignalResult.LoadResult

    suspend fun check(user: LoggedWireTransferUser, agency: WcPdCreditedAgency, flag: Boolean): TransferSignalResult.CheckResult
}
