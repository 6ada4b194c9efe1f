/*
 * Sets up accessibility behavior on views: it marks a view as a heading and makes accessibility
 * focus on chosen views scroll a NestedScrollView. Each method (and setHeaderAccessibility only
 * below API 28) installs a delegate with ViewCompat.setAccessibilityDelegate, which replaces any
 * delegate already on that view, so applying two of these methods to one view keeps only the last
 * one's behavior.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat

object ItauEffectuationAccessibilityUtils {

    fun setHeaderAccessibility(view: View) {
        // From API 28 the platform heading flag is set directly and no delegate is installed, so
        // any delegate already on the view is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    // The super call keeps the default node fields before the heading flag is
                    // added on top.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // marks the node as a heading on older platform versions
                    info.isHeading = true
                }
            })
        }
    }

    /**
     * Accessibility focus on delegateView makes the scroll view smooth-scroll vertically to the y
     * value of its own bottom edge, keeping x at 0.
     */
    fun setAccessibilityNestedScrollView(nestedScrollView: NestedScrollView, delegateView: View) {
        ViewCompat.setAccessibilityDelegate(delegateView, object : AccessibilityDelegateCompat() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                if (event != null) {
                    // Only the accessibility-focus event scrolls; every other event type gets just
                    // the default population from the super call.
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        // moves the scroll view to its bottom once the delegate view gets focus
                        nestedScrollView.smoothScrollTo(0, nestedScrollView.bottom)
                    }
                }
            }
        })
    }

    /**
     * Accessibility focus on iconClose scrolls the content fully to the top, and the icon's node
     * reports the platform Button class, so TalkBack announces it as a button.
     */
    fun setAccessibilityIconClose(iconClose: View, nestedScrollView: NestedScrollView) {
        ViewCompat.setAccessibilityDelegate(iconClose, object : AccessibilityDelegateCompat() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                if (event != null) {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        // scrolls the view upward once the close icon gets focus
                        nestedScrollView.fullScroll(View.FOCUS_UP)
                    }
                }
            }

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // announces the close icon as a button
                info?.setClassName("android.widget.Button" as CharSequence)
            }
        })
    }

}
