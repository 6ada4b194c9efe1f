/*
 * Declares suspending loads that turn a ConfirmModel into a releases or a status response.
 */
package o

import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel

interface ConfirmRepository {
    suspend fun loadReleases(model: ConfirmModel): ConfirmResponse.Releases
    suspend fun loadStatus(model: ConfirmModel): ConfirmResponse.Status
}
