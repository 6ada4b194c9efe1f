/*
 * View extensions for focus, headings and a delayed focus announcement, plus string helpers that
 * space out characters and parse colors with a fallback.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.text.Regex
import androidx.core.view.ViewCompat

private const val DEFAULT_DELAY = 500L

fun View.enforceFocus(
    focus: Boolean = true
) = apply {
    isFocusable = focus
    isFocusableInTouchMode = focus
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        focusable = if (focus) View.FOCUSABLE else View.NOT_FOCUSABLE
    }
    importantForAccessibility = if (focus) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

fun View.setViewAsHeading() {
    // ViewCompat's delegate replaces any one set earlier on this view.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setHeading(true)
            }
        })
    }
}

fun View.focusAfterDelay() {
    // The no-argument Handler binds to the calling thread's Looper, so this must run on a looper
    // thread such as main.
    Handler().postDelayed({ sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, DEFAULT_DELAY)
}

/**
 * Each char gets a trailing space, so "abc" becomes "a b c " with a final space; "." skips line
 * terminators, so they get none.
 */
fun String.addSpacesBetweenCharacters(): String = if(isEmpty()) "" else Regex("(.)").replace(this, "$1 ")
internal fun String.parseColor() = try {
    Color.parseColor(this)
} catch (e: Exception) {
    // Any parse failure, such as "#12", yields this fixed opaque color instead of throwing.
    0xFF605751.toInt()
}
