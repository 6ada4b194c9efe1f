/*
 * Closes open tooltips whenever a child view gains accessibility focus, for example as a screen
 * reader moves between elements.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

internal class VirtualCardSdkGeneratedAccessibilityDelegate(private val fragment: VirtualCardSdkGeneratedFragment) : View.AccessibilityDelegate() {

  override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {

    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) fragment.hideTooltips()
    // The event is still forwarded to the default handling, so hiding tooltips never stops it from
    // being sent.
    return super.onRequestSendAccessibilityEvent(host, child, event)
  }
}
