package br.com.daldadex.ittimeline.util

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Screen-reader helpers of the timeline screens: roles, checked states and focus.
 */
object AccessibilityUtils {
    private const val DEFAULT_FOCUS_DELAY = 1000L

    fun setHeaderAccessibility(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isHeading = true
                }
            })
        } else {
            view.isAccessibilityHeading = true
        }
    }

    fun setClassAccessibilityView(view: View, className: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = className
            }
        })
    }

    fun setButtonView(view: View) {
        setClassAccessibilityView(view, Button::class.java.name)
    }

    /**
     * Reads the view as checkable, in the given state.
     */
    fun setAccessibilityCheck(view: View, checked: Boolean) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = checked
            }
        })
    }

    /**
     * Reads the view as a button that is checkable, in the given state.
     */
    fun setAccessibilityCheckButton(view: View, checked: Boolean) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
                info.isCheckable = true
                info.isChecked = checked
            }
        })
    }

    fun focusView(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun focusViewDelayed(view: View, delay: Long = DEFAULT_FOCUS_DELAY) {
        view.postDelayed({ focusView(view) }, delay)
    }

    /**
     * Focuses the view once its change has been laid out, so the new state is what is read.
     */
    fun focusViewModified(view: View) {
        view.post { focusView(view) }
    }

    fun announceView(view: View, message: String) {
        view.announceForAccessibility(message)
    }
}
