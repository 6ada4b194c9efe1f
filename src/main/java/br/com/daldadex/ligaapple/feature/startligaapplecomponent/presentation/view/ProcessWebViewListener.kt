/*
 * Relays web view callbacks to the owning fragment. Tracking calls go to the fragment's tracker,
 * loading callbacks show or dismiss its loading object, and message and ready events are ignored.
 */
package br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view

import java.util.HashMap
import common.WebViewCallback

class ProcessWebViewListener internal constructor(private val fragment: StartAppleForeverProcessFragment) :
    WebViewCallback {

    override fun onTrackAction(action: String, extras: HashMap<String, Any>) {
        fragment.tracker.trackAction(action, extras)
    }


    override fun onTrackPage(pageName: String, extras: HashMap<String, Any>) {
        fragment.tracker.trackPage(pageName, extras)
    }

    // Not handled on this screen.
    override fun onMessage(message: String) {
    }


    override fun onTrackAdjust(adjustInfo: String) {
        fragment.tracker.trackAdjust(adjustInfo)
    }

    override fun onShowLoading() {
        // The ?. call means show and dismiss do nothing while the fragment's loading is null.
        fragment.loading?.show()
    }

    override fun onHideLoading() {
        fragment.loading?.dismiss()
    }

    // Not handled on this screen.
    override fun onReady() {
    }
}
