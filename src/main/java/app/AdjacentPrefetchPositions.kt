/*
 * Declares a suspending step that turns a ConfirmRequest into a ConfirmModel.
 */
package app

import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel

interface AdjacentPrefetchPositions {
    suspend fun resolve(request: ConfirmRequest): ConfirmModel
}
