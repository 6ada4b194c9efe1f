package o

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

// Forwards every call to the wrapped delegate (or to the default behaviour when there is none),
// then lets the matching listener observe the call or replace its result.
class AccessibilityDelegateWrapper(
    private val delegate: ViewAccessibilityDelegate?
) : ViewAccessibilityDelegate() {

    private var sendUncheckedListener: BiCallback<in View, in AccessibilityEvent?, Unit>? = null
    private var sendEventListener: BiCallback<in View, in Int, Unit>? = null
    private var populateListener: BiCallback<in View, in AccessibilityEvent?, Unit>? = null
    private var initializeListener: BiCallback<in View, in AccessibilityEvent?, Unit>? = null
    private var populateDispatchListener: TriCallback<in View, in AccessibilityEvent?, in Boolean, Boolean?>? = null
    private var nodeInfoListener: BiCallback<in View?, in AccessibilityNodeInfoCompat?, Unit>? = null
    private var nodeProviderListener: BiCallback<in View, in NodeProviderWrapper?, out NodeProviderWrapper?>? = null
    private var performActionListener: QuadCallback<in View?, in Int, in Bundle?, in Boolean, Boolean?>? = null
    private var requestSendListener: QuadCallback<in ViewGroup, in View?, in AccessibilityEvent?, in Boolean, Boolean?>? = null

    fun setPopulateListener(listener: BiCallback<in View, in AccessibilityEvent?, Unit>?) {
        this.populateListener = listener
    }

    fun setNodeInfoListener(listener: BiCallback<in View?, in AccessibilityNodeInfoCompat?, Unit>?) {
        this.nodeInfoListener = listener
    }

    override fun dispatchPopulateAccessibilityEvent(
        host: View,
        event: AccessibilityEvent?
    ): Boolean {
        val previous = delegate?.dispatchPopulateAccessibilityEvent(host, event)
            ?: super.dispatchPopulateAccessibilityEvent(host, event)
        populateDispatchListener?.let {
            return it.invoke(host, event, previous) ?: previous
        }
        return previous
    }

    override fun getAccessibilityNodeProvider(host: View): NodeProviderWrapper? {
        val previous = if (delegate != null) delegate.getAccessibilityNodeProvider(host)
            else super.getAccessibilityNodeProvider(host)
        nodeProviderListener?.let {
            return it.invoke(host, previous) ?: previous
        }
        return previous
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent?) {
        delegate?.onInitializeAccessibilityEvent(host, event)
            ?: super.onInitializeAccessibilityEvent(host, event)
        initializeListener?.invoke(host, event)
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent?) {
        delegate?.onPopulateAccessibilityEvent(host, event)
            ?: super.onPopulateAccessibilityEvent(host, event)
        populateListener?.invoke(host, event)
    }

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View?,
        event: AccessibilityEvent?
    ): Boolean {
        val previous = delegate?.onRequestSendAccessibilityEvent(host, child, event)
            ?: super.onRequestSendAccessibilityEvent(host, child, event)
        requestSendListener?.let {
            return it.invoke(host, child, event, previous) ?: previous
        }
        return previous
    }

    override fun performAccessibilityAction(host: View?, action: Int, args: Bundle?): Boolean {
        val previous = delegate?.performAccessibilityAction(host, action, args)
            ?: super.performAccessibilityAction(host, action, args)
        performActionListener?.let {
            return it.invoke(host, action, args, previous)  ?: previous
        }
        return previous
    }

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        delegate?.sendAccessibilityEvent(host, eventType)
            ?: super.sendAccessibilityEvent(host, eventType)
        sendEventListener?.invoke(host, eventType)
    }

    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent?) {
        delegate?.sendAccessibilityEventUnchecked(host, event)
            ?: super.sendAccessibilityEventUnchecked(host, event)
        sendUncheckedListener?.invoke(host, event)
    }

    override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfoCompat?) {
        delegate?.onInitializeAccessibilityNodeInfo(host, info)
            ?: super.onInitializeAccessibilityNodeInfo(host, info)
        nodeInfoListener?.invoke(host, info)
    }
}
