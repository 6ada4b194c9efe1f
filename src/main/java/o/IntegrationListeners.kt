/*
 * Callbacks a host implements so the module can report tracking events and screens, request
 * navigation, start token setup or refresh.
 */
package o

import app.TokenInstallationStatus

interface IntegrationListeners {
    fun onTrackEvent(category: String, data: HashMap<String, Any>)
    fun onTrackScreen(screenName: String)
    fun onNavigate(screenName: String, data: HashMap<String, Any>)
    fun initTokenProcess(captureMethod: TokenInstallationStatus = TokenInstallationStatus.INSTALLED)
    fun onRefresh()
}
