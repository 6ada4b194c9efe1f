/*
 * Declares a suspending confirmation step that turns a ConfirmModel into a DoneModel paired with a
 * list of ItauEffectuationV2Model items.
 */
package support

import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.app.done.model.DoneModel
import com.daldadex.sdk.android.voxel.component.widget.model.ItauEffectuationV2Model

interface TransferConfirmationSource {
    suspend fun confirm(model: ConfirmModel): Pair<DoneModel, List<ItauEffectuationV2Model>>
}
