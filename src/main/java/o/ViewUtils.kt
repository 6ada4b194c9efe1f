package o

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * View helpers of the screens: accessibility roles and focus, and on-screen geometry.
 */
object ViewUtils {

    // Marks the view as a heading for screen readers.
    @JvmStatic
    fun prepareTitle(view: View?) {
        if (view == null) {
            return
        }
        ViewCompat.setAccessibilityHeading(view, true)
    }

    // Shows a text as a link (underlined) and lets screen readers announce it as a button.
    @JvmStatic
    fun prepareLink(view: View?) {
        if (view == null) {
            return
        }
        if (view is TextView) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        announceAsButton(view)
    }

    // Shows the text in bold, keeping its typeface family.
    @JvmStatic
    fun applyStyle(view: TextView?) {
        if (view == null) {
            return
        }
        view.setTypeface(view.typeface, Typeface.BOLD)
    }

    // A clickable item layout: screen readers announce it as one button.
    @JvmStatic
    fun setupItemView(view: View?) {
        if (view == null) {
            return
        }
        view.isFocusable = true
        ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
        announceAsButton(view)
    }

    // Moves the screen reader's focus to the view now.
    @JvmStatic
    fun focus(view: View?) {
        if (view == null) {
            return
        }
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    @JvmStatic
    fun focusView(view: View?) {
        focus(view)
    }

    // Moves the screen reader's focus to the view after delayMillis.
    @JvmStatic
    fun focusDelayed(view: View?, delayMillis: Long) {
        if (view == null) {
            return
        }
        view.postDelayed({ focus(view) }, delayMillis)
    }

    @JvmStatic
    fun removeOnGlobalLayoutListener(view: View?, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        if (view == null) {
            return
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    // The view's bounds in screen coordinates.
    @JvmStatic
    fun calculateRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        return RectF(left, top, left + view.measuredWidth, top + view.measuredHeight)
    }

    private fun announceAsButton(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isClickable = true
                info.className = Button::class.java.name
            }
        })
    }
}
