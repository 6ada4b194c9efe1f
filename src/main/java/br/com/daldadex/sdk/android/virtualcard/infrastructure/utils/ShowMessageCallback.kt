/*
 * Snackbar callback that runs when the snackbar appears. It copies the message into the snackbar
 * view's content description and sends a focus accessibility event so screen readers announce it.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.view.View

import com.google.android.material.snackbar.Snackbar
import android.view.accessibility.AccessibilityEvent

class ShowMessageCallback(private val message: String) : Snackbar.Callback() {

    override fun onShown(sb: Snackbar?) {
        // If the snackbar or its view is null, nothing happens.
        sb?.let {
            it.view?.let { view: View ->
                view.contentDescription = message
                // so the message gets announced
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

}
