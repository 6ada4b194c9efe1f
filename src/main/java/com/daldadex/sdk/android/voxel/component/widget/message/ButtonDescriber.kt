/*
 * Makes accessibility services announce a view as a button, with its spoken description set to the
 * given text plus a fixed suffix.
 */
package com.daldadex.sdk.android.voxel.component.widget.message

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * An accessibility delegate that reads the view as a button.
 */
class ButtonDescriber internal constructor(private val description: CharSequence) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, info)
        info?.setClassName("android.widget.Button")
        // This replaces any description set by the superclass call, so a description of "Title" is
        // read as "Title, editar".
        info?.contentDescription = "$description, editar"
    }
}
