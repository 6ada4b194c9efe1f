/*
 * A builder registers optional collaborators in the shared WireTransferConfig, not in the builder,
 * and then launches the wire transfer flow. Each registration takes effect when its method is
 * called, so withNumber and withTracking must run before start for the launched flow to use them.
 */
package app

import android.content.Context
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

object WireTransferEntry {

    class Builder(private val context: Context, private val userLogged: LoggedWireTransferUser) {

        fun withNumber(openOutModule: OpenOutModule) = apply {
            WireTransferConfig.registerOpenOutModule(openOutModule)
        }

        fun withTracking(tracking: WireTransferTracking) = apply {
            WireTransferConfig.registerTracking(tracking)
        }

        fun start() {
            WireTransferLauncher.launch(context, userLogged)
        }
    }
}
