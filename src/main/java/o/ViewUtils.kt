package o

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.ViewCompat

/**
 * View helpers of the screens: accessibility roles and focus, and on-screen geometry.
 */
object ViewUtils {

    // Marks the view as a heading for screen readers.
    @JvmStatic
    fun prepareTitle(view: View?) {
        AccessibilityUtils.markAsHeading(view)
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
        AccessibilityUtils.markAsButton(view)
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
        AccessibilityUtils.markAsButton(view)
    }

    // Moves the screen reader's focus to the view now.
    @JvmStatic
    fun focus(view: View?) {
        AccessibilityUtils.focus(view)
    }

    @JvmStatic
    fun focusView(view: View?) {
        focus(view)
    }

    // Moves the screen reader's focus to the view after delayMillis.
    @JvmStatic
    fun focusDelayed(view: View?, delayMillis: Long) {
        AccessibilityUtils.focusDelayed(view, delayMillis)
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
}
