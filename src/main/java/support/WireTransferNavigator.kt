/*
 * Routes wire transfer flow events to launchers, reusing the constructor's context and logged user
 * for each launch. finishFlow and openHome go through providers whose get may return null, in
 * which case nothing happens.
 */
package support

import android.content.Context
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

class WireTransferNavigator(
    private val context: Context,
    private val userLogged: LoggedWireTransferUser
) : WireTransferNavigation {

    override fun finishFlow() {
        FlowFinisherProvider.get()?.finish()
    }

    override fun onAccountSelected(model: SelectedAccountModel) {
        // the third parameter keeps its default value
        WireTransferLauncher.startWithSelectedAccount(
            context,
            userLogged,
            selectedAccount = model
        )
    }

    override fun openWireTransfer() {
        WireTransferLauncher.start(context, userLogged)
    }

    /**
     * Navigates with the context passed in here, not the one held by the class.
     */
    override fun openHome(context: Context) {
        HomeRouterProvider.get()?.navigate(context)
    }
}
