/*
 * Kotlin extension shorthands that forward each call, receiver included, to ViewAccessibility, so
 * a caller can write view.markAsButton() instead of passing the view as an argument.
 */
package o

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * The receiver is nullable, so a null view is passed on to ViewAccessibility unchanged.
 */
fun View?.markAsButton() = ViewAccessibility.markAsButton(this)
fun View?.markAsHeading() = ViewAccessibility.markAsHeading(this)

fun View?.fixEventText() = ViewAccessibility.fixEventText(this)

fun View?.announce(announcement: String) = ViewAccessibility.announce(this, announcement)

/**
 * These focus helpers need a non-null View, unlike those above.
 */
fun View.forceFocus() = ViewAccessibility.forceFocus(this)
fun View.forceAndRequestFocus() = ViewAccessibility.forceAndRequestFocus(this)
fun View.cleanFocus() = ViewAccessibility.cleanFocus(this)

fun View.extendOnPopulateAccessibilityEvent(
        extension: (View?, AccessibilityEvent?) -> Unit
) = ViewAccessibility.extendPopulate(this, extension)

/**
 * HeadingListener has exactly this lambda type, so it can be passed here.
 */
fun View.extendOnInitializeAccessibilityNodeInfo(
        extension: (View?, AccessibilityNodeInfoCompat?) -> Unit
) = ViewAccessibility.extendInit(this, extension)
