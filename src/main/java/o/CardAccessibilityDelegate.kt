/*
 * Puts a card after its predecessor in screen-reader order, looking up the previous position's
 * text view in the shared map.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CardAccessibilityDelegate(private val cardViews: Map<Int, TextView>, private val position: Int): AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // At position 0, or if that key is absent, the lookup gives null.
        info?.setTraversalAfter(cardViews[position - 1])
    }
}
