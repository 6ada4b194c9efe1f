/*
 * A reusable callback that marks an accessibility node as a heading.
 */
package o

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.view.View

object HeadingListener : (View?, AccessibilityNodeInfoCompat?) -> Unit {
    override fun invoke(v: View?, node: AccessibilityNodeInfoCompat?) {
        // A null node is skipped by the safe call.
        node?.setHeading(true)
    }
}
