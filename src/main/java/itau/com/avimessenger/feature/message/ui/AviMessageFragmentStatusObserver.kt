/*
 * Provides one shared observer for socket connection status that discards every update it
 * receives.
 */
package itau.com.avimessenger.feature.message.ui

import androidx.lifecycle.Observer
import itau.com.avimessenger.feature.message.viewstate.AviMessageViewState

internal object AviMessageFragmentStatusObserver :
    Observer<AviMessageViewState.StatusConnectionSocketViewState> {
    /**
     * The parameter is non-null, so Kotlin checks it on entry.
     */
    override fun onChanged(status: AviMessageViewState.StatusConnectionSocketViewState) {
        // Connection status changes are ignored here.
    }
}
