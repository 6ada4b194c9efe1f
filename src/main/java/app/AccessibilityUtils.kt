/*
 * Accessibility helpers for views. One marks a view as a heading on any API level. The other makes
 * a view focusable and then focuses it after a delay through FocusViewRunnable.
 */
@file:JvmName("AccessibilityUtils")

package app

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun markHeading(view: View?) {
    // API 28 added the heading property to View itself. A null view is simply skipped on this
    // branch, but on older versions it fails the !! below.
    if (Build.VERSION.SDK_INT >= 28) {
        view?.isAccessibilityHeading = true
        return
    }
    // Older platforms mark the node as a heading through a delegate
    ViewCompat.setAccessibilityDelegate(view!!, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // The super call fills in the default node info first, and the heading flag is added
            // on top of it.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isHeading = true
        }
    })
}

fun prepareFocus(view: View?, delay: Int) {
    view ?: return
    ViewCompat.setImportantForAccessibility(view, 1)
    view.isFocusableInTouchMode = true
    focusWithDelay(view, delay)
}

fun focusWithDelay(view: View, delay: Int) {
    view.postDelayed(FocusViewRunnable(view), delay.toLong())
}
