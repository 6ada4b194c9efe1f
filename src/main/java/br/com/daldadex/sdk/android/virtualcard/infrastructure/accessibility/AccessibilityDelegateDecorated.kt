/*
 * Extends the platform accessibility delegate so several decorators can add to a view's
 * accessibility handling. The default platform behaviour runs first, then each registered
 * decorator in the order it was added. addDecorator keeps at most one decorator per concrete
 * class, and a replacement goes to the end of that order.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityDelegateDecorated : View.AccessibilityDelegate() {

    private val delegates: ArrayList<AccessibilityDelegateDecorator> = ArrayList()

    fun addDecorator(accessibilityDelegatedDecorator: AccessibilityDelegateDecorator) {
        // Only one decorator per class: replace any existing one of the same type.
        val iterator = this.delegates.iterator()
        while (iterator.hasNext()) {
            // Compares exact runtime classes, so an instance of a subclass does not replace its
            // parent's decorator.
            if (iterator.next().javaClass == accessibilityDelegatedDecorator.javaClass) {
                iterator.remove()
            }
        }
        this.delegates.add(accessibilityDelegatedDecorator)
    }

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        super.sendAccessibilityEvent(host, eventType)
        for (delegate in delegates) {
            // Decorators receive the event through sendAccessibilityEventUnchecked, after the
            // default send has finished.
            delegate.sendAccessibilityEventUnchecked(host, eventType)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        for (delegate in delegates) {
            delegate.onInitializeAccessibilityNodeInfo(host, info)
        }
    }
}
