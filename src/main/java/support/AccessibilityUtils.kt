/*
 * Helpers for sending and announcing accessibility feedback from views. sendEvent builds a focus
 * event only when isAccessibilityEnabled reports that the manager is enabled and at least one
 * spoken-feedback service is on. Both methods get the manager from getSystemService, using a name
 * that decode builds. setImportance and announceText act directly on the view, with no such check.
 */
package support

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView

object AccessibilityUtils {

    /**
     * Returns at once for a null view. Otherwise the given text becomes an entry in the event's
     * text list, and the event carries the view's class name and the app's package name.
     */
    fun sendEvent(view: View?, text: String?) {
        if (view == null) return
        val context = view.context
        val accessibilityManager =
            context.getSystemService(decode(charArrayOf(), 1 - TextUtils.indexOf("", "", 0)).intern())
                    as AccessibilityManager
        // The manager is fetched before this check, so the lookup runs even when no event is sent.
        if (!isAccessibilityEnabled(context))
            return
        val event = AccessibilityEvent.obtain()
        event.eventType = AccessibilityEvent.TYPE_VIEW_FOCUSED
        event.className = view.javaClass.name
        event.packageName = context.packageName
        event.text.add(text)
        accessibilityManager.sendAccessibilityEvent(event)
    }

    fun isAccessibilityEnabled(context: Context): Boolean {
        val manager =
            context.getSystemService(decode(charArrayOf(), 0x01 + (ViewConfiguration.getMinimumFlingVelocity() shr 0x10)).intern())
                    as AccessibilityManager
        val enabled = manager.isEnabled
        val hasServices = hasEnabledServices(manager)
        return enabled && hasServices
    }

    /**
     * A null service list from the manager counts as no services, the same as an empty list.
     */
    private fun hasEnabledServices(am: AccessibilityManager): Boolean =
        am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)?.isNotEmpty()
            ?: false

    private val key = 7371731342646394463L

    // Expands the chars with the key, then unmasks everything after the first four chars.
    private fun decode(cArr: CharArray, length: Int): String {
        var cArr = cArr
        cArr = CharKeyStream.expand(key, cArr, length)
        // Each char from index 4 is XORed with one of the first four chars, cycling by i % 4. It
        // is then XORed with the key times its offset from 4 and cut back to a char. The first
        // four chars stay as they are and are dropped by the return.
        for (i in 4 until cArr.size) {
            cArr[i] =
                ((cArr[i].code xor cArr[i % 4].code).toLong() xor key * (i - 4)).toInt().toChar()
        }
        return String(cArr, 4, cArr.size - 4)
    }

    /** Sets whether accessibility services report the view (View.IMPORTANT_FOR_ACCESSIBILITY_*). */
    @JvmStatic
    fun setImportance(view: View?, importance: Int) {
        // A null view is ignored.
        view?.importantForAccessibility = importance
    }

    @JvmStatic
    fun announceText(textView: TextView) {
        // From Jelly Bean on, the text is spoken through announceForAccessibility. Older versions
        // fall back to the view sending its own focus event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.announceForAccessibility(textView.text.toString())
        } else {
            textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
