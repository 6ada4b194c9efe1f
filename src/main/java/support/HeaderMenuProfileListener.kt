/*
 * Contract through which header state changes, as DashMenuHeaderView_ values, reach a listener.
 */
package support
import br.com.daldadex.pf.ui.view.custom.redesign.DashMenuHeaderView_

interface HeaderMenuProfileListener {

    fun onStateChanged(state: DashMenuHeaderView_)
}
