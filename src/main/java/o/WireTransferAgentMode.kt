/*
 * Launches agent mode for a non-null user while the sheet has a context, which is cast to
 * AppCompatActivity.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

fun WireTransferAccountTypeBottomSheet.openAgentMode(
    user: LoggedWireTransferUser?
) {
    context?.apply {
        user?.let {
            AgentModeLauncher.launch(
                this as AppCompatActivity,
                it
            )
        }
    }
}
