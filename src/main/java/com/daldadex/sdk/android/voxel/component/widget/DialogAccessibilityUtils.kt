/*
 * Helpers that shape how views reach accessibility services: marking a view as a heading,
 * overriding the class name reported for it, pulling focus to it, and checking whether spoken
 * feedback or touch exploration is active. Headings use a node-info delegate below API 28 and the
 * platform property from 28 on. isAccessibilityEnabled gets a system service whose name comes from
 * decode, which runs the packed data through CharBlockCipher using a copy of cipherKey.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ExpandableListView
import kotlin.math.sign
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CharBlockCipher
import androidx.core.view.ViewCompat

object DialogAccessibilityUtils {
    const val DEFAULT_POST_DELAYED_TIME = 1000L

    private val cipherKey = intArrayOf()

    fun setHeaderAccessibility(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setHeading(true)
                }
            })
        } else {
            view.isAccessibilityHeading = true
        }
    }

    /**
     * ViewCompat keeps one delegate per view, so on a view that also went through the pre-P
     * heading path, whichever delegate was set last wins.
     */
    fun setClassAccessibilityView(view: View, className: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClassName(className)
            }
        })
    }

    fun forceAccessibilityFocus(viewToFocus: View) {
        viewToFocus.isFocusableInTouchMode = true
        // The focus event is sent whether or not requestFocus succeeded.
        viewToFocus.requestFocus()
        viewToFocus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun isAccessibilityEnabled(context: Context?): Boolean {
        // Requires a context whose lookup returns an AccessibilityManager, since the result is
        // cast with as.
        val accessibilityManagerService: Any? = context?.getSystemService(
            decode(intArrayOf(), 12 - ExpandableListView.getPackedPositionForChild(0, 0).sign).intern()
        )
        with(accessibilityManagerService as AccessibilityManager) {
            val isAccessibilityManagerEnabled = isEnabled
            val accessibilityServices = getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            // Spoken feedback counts only when the manager is enabled and at least one such
            // service is listed; touch exploration alone also returns true.
            val isAccessibilityEnabled = isAccessibilityManagerEnabled && accessibilityServices != null && accessibilityServices.size > 0
            val isTouchExplorationOn = isTouchExplorationEnabled
            return isAccessibilityEnabled || isTouchExplorationOn
        }
    }

    // Restores an encoded string constant, two chars per int, four chars per cipher block.
    private fun decode(data: IntArray, length: Int): String {
        val block = CharArray(4)
        // Each int carries two 16-bit chars, its high half first, so the output holds twice as
        // many chars as there are ints.
        val chars = CharArray(data.size shl 1)
        // A fresh copy per call keeps whatever process does to the key array from reaching the
        // shared cipherKey.
        val key = cipherKey.clone()
        var index = 0
        // Ints are read in pairs to fill one four-char block, so data needs an even size.
        while (index < data.size) {
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            block[2] = (data[index + 1] shr 16).toChar()
            block[3] = data[index + 1].toChar()
            CharBlockCipher.process(block, key, false)
            // Int index i maps to char offset 2i; for example, the pair at index 2 fills chars 4
            // to 7.
            val offset = index shl 1
            chars[offset] = block[0]
            chars[offset + 1] = block[1]
            chars[offset + 2] = block[2]
            chars[offset + 3] = block[3]
            index += 2
        }
        // Chars past length in the last block are dropped from the result.
        return String(chars, 0, length)
    }
}
