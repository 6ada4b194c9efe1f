package app

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.content.Context
import android.text.TextUtils
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button

object AccessibilityHelper {

    /**
     * Apply accessibility with accessibility friendly experience when using A11Y features.
     * @param view is any UI widget used to set the A11Y heading property
     */
    fun applyHeading(view: View?) {
        if (view == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, HeadingDelegate())
        }
    }

    // Marks the host as a heading on API levels without View.setAccessibilityHeading
    class HeadingDelegate : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isHeading = true
        }
    }

    // Lookup table and settings for the string decoder
    private var keyChars: CharArray = charArrayOf()
    private var useChars = true
    private var useBytes = true
    private var keyOffset = 117

    // Makes accessibility services treat the view as a button
    fun markAsButton(view: View?) {
        if (view == null) {
            return
        }
        applyClassNameDelegate(view, Button::class.java)
    }

    private fun applyClassNameDelegate(view: View?, clazz: Class<Button>) {
        if (view == null) {
            return
        }
        ViewCompat.setAccessibilityDelegate(
            view,
            ClassNameDelegate(clazz)
        )
    }//end function

    // Makes accessibility services treat the view as a heading
    fun markAsHeading(view: View?) {
        if (view == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= 28) {
            view.setAccessibilityHeading(true)
        } else {
            ViewCompat.setAccessibilityDelegate(
                view,
                HeadingDelegate()
            )
        }
    }//end function

    // Sends an announcement event so accessibility services read the text aloud
    fun sendEvent(context: Context, view: View, sequence: CharSequence) {
        val accessibilityManager: AccessibilityManager =
            context.getSystemService(
                decodeString(byteArrayOf(), null, null, TextUtils.indexOf("", '0') + 128).intern()
            ) as AccessibilityManager
        if (!accessibilityManager.isEnabled) {
            return
        }//end if
        val event: AccessibilityEvent = AccessibilityEvent.obtain(
            AccessibilityEvent.TYPE_ANNOUNCEMENT
        )
        event.text.add(sequence)
        event.isEnabled = view.isEnabled
        event.className = view.javaClass.name
        event.packageName = context.packageName
        event.setSource(view)
        accessibilityManager.sendAccessibilityEvent(event)
    }//end function

    // Builds a string in reverse order from offsets into the character table
    private fun decodeString(bytes: ByteArray?, chars: CharArray?, indices: IntArray?, shift: Int): String {
        val table = keyChars
        val offset = keyOffset
        if (useBytes) {
            val length = bytes!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[bytes[length - 1 - i] + shift].code - offset).toChar()
            }
            return String(result)
        }
        if (useChars) {
            val length = chars!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[chars[length - 1 - i].code - shift].code - offset).toChar()
            }
            return String(result)
        }
        val length = indices!!.size
        val result = CharArray(length)
        for (i in 0 until length) {
            result[i] = (table[indices[length - 1 - i] - shift].code - offset).toChar()
        }
        return String(result)
    }

    private class ClassNameDelegate(private val clazz: Class<*>) :
        AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = clazz.name
        }
    }
}
