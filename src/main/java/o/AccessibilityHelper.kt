package o

import android.os.Build
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityHelper private constructor() {

    companion object {
        val instance = AccessibilityHelper()
    }

    /*
     * Sets view Focus after 1 millisecond
     * @param view : View to be focused
     */
    fun focusSoon(view: View) {
        Handler().postDelayed(FocusRunnable(view), 1)
    }

    private class FocusRunnable(private val view: View) : Runnable {

        override fun run() {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /* Sets view Focus after 1 second
     * @param view : View to be focused
     */
    fun focusWithDelay(view: View) {
        Handler().postDelayed(FocusRunnableDelayed(view), 1000)
    }

    private class FocusRunnableDelayed(private val view: View) : Runnable {

        override fun run() {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /*
     * Marks the view as an accessibility heading
     * @param view : View to be employed with accessibility
     * */
    fun markAsHeading(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, HeadingAccessibilityDelegate())
        }
    }

    private class HeadingAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setHeading(true)
        }
    }

    /*
    * Sets the class name reported to accessibility services for the view
    * @param view : View to be employed with accessibility
    */
    fun setClassName(view: View, name: String) {
        ViewCompat.setAccessibilityDelegate(view, ClassNameDelegate(name))
    }

    private class ClassNameDelegate(private val className: String) : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setClassName(className)
        }
    }
}
