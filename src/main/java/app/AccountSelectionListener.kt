/*
 * Callback contract for account selection: receives a context, the chosen account, and refresh and
 * close requests.
 */
package app

import android.content.Context
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel

interface AccountSelectionListener {
    fun onContextAvailable(context: Context)
    fun onAccountSelected(selectedAccount: SelectedAccountModel)
    fun onRefresh()
    fun onClose()
}
