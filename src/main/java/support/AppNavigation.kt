/*
 * Declares the operations an implementer must supply: feature toggles, remote bundle strings,
 * navigation, header and bottom bar visibility, and opening a browser.
 */
package support

interface AppNavigation {
    val itauWebViewFragment: EmbeddedWebViewFragment
    fun getFeatureToggle(feature: String): Boolean
    fun goToHome()
    fun getRemoteBundle(key: String): String
    fun goToNavigation(opKey: String)
    fun showHeader(show: Boolean)
    fun showBottomBar(show: Boolean)
    fun openBrowser(url: String)
}
