package support

import br.com.daldadex.pf.api.model.Menu

/**
 * Navigation callbacks for menu entries, external links and error messages.
 */
interface NavigationHandler {

    fun navigateBy(menu: Menu)
    fun navigateExternal(urlExternal: String)
    fun showMessageError(resId: Int?)
}
