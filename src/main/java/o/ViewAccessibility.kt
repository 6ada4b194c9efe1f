/*
 * Adjusts how views appear to accessibility services: it marks headings and buttons, rewrites
 * event text, sends announcements and moves or clears focus. Most helpers go through extendInit or
 * extendPopulate, which wrap the view's current delegate in an AccessibilityDelegateWrapper and
 * install that wrapper. setHeading instead replaces the delegate outright. Announcements are sent
 * only when isAccessibilityActive reports the manager enabled with a spoken-feedback service.
 */
package o

import android.os.Build
import android.view.View
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.AccessibilityDelegateCompat

@Suppress("DEPRECATION")
object ViewAccessibility {
    @JvmStatic
    fun setHeading(view: View?) {
        // On P and later, the platform heading flag is set and a null view is ignored. Below P,
        // the view is asserted non-null and its delegate is replaced, which drops any delegate
        // installed before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view?.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view!!, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setHeading(true)
                }
            })
        }
    }

    /**
     * These four chars are passed to CharPairCipher.decrypt for every pair in decryptString.
     */
    private const val KEY_0 = '\uf9ac'
    private const val KEY_1 = '\u1445'
    private const val KEY_2 = '\u0db2'
    private const val KEY_3 = '\uc55a'

    fun fixEventText(view: View?) {
        view?.applyEventFix()
    }

    fun markAsButton(view: View?) {
        view?.applyClassName(Button::class.java)
    }

    fun markAsHeading(view: View?) {
        if (view == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            // Unlike setHeading, this path goes through extendInit, so the view's existing
            // delegate is handed to the new wrapper rather than discarded.
            extendInit(view, HeadingListener)
        }
    }

    fun announce(view: View?, announcement: String) {
        if (view == null) return
        val accessibilityManager =
            view.context.getSystemService(decryptString(charArrayOf(), 13).intern()) as AccessibilityManager
        // Sending an event while the manager is disabled raises IllegalStateException. Because of
        // this check, both a disabled manager and the lack of a spoken-feedback service return
        // here without sending.
        if (!isAccessibilityActive(view.context)) return
        val event = AccessibilityEvent.obtain().apply {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            className = view.javaClass.name
            packageName = view.context.packageName
            text.add(announcement)
        }
        accessibilityManager.sendAccessibilityEvent(event)
    }

    fun forceFocus(view: View) {
        // Runs one second later on the view's message queue, and the view stays focusable
        // afterwards.
        view.postDelayed({
            view.isFocusable = true
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 1000)
    }

    fun forceAndRequestFocus(view: View) {
        view.postDelayed({
            // Touch-mode focusability is set before requestFocus because, in touch mode,
            // requestFocus fails on views that are not focusable in touch mode.
            view.isFocusableInTouchMode = true
            view.isFocusable = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 1000)
    }

    fun cleanFocus(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
    }

    fun isAccessibilityActive(context: Context): Boolean {
        val accessibilityManager =
            context.getSystemService(decryptString(charArrayOf(), 13).intern()) as AccessibilityManager
        // Infix and does not short-circuit, so the service list is queried even when the manager
        // is disabled.
        return accessibilityManager.isEnabled and accessibilityManager.hasEnabledServices()
    }

    private fun View.applyClassName(app: Class<Button>) {
        extendInit(
            this,
            { _, info -> info?.setClassName(app.name) }
        )
    }

    // true when at least one spoken feedback service is enabled
    private fun AccessibilityManager.hasEnabledServices(): Boolean {
        val enabledAccessibilityServiceList =
            getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        // A null service list counts as no service enabled.
        return if (enabledAccessibilityServiceList == null) false
        else enabledAccessibilityServiceList.size > 0
    }

    // replaces the event text with the view's content description
    private fun View.applyEventFix() {
        extendPopulate(
            this,
            { v, event ->
                when {
                    // Window state changes get an empty text list plus one null entry, rather than
                    // the content description.
                    event != null && event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                        event.text?.clear()
                        event.text?.add(null)
                    }
                    else -> {
                        event?.text?.clear()
                        event?.text?.add(v?.contentDescription)
                    }
                }
            }
        )
    }

    /**
     * Each call reads wrapDelegate, so the view's current delegate is passed to a new wrapper,
     * which then receives the populate listener. That delegate may be null or an earlier wrapper.
     * extendInit does the same with a node-info listener.
     */
    fun extendPopulate(
        view: View,
        extension: (View?, AccessibilityEvent?) -> Unit
    ) = view.wrapDelegate.setPopulateListener(extension)

    fun extendInit(
        view: View,
        extension: (View?, AccessibilityNodeInfoCompat?) -> Unit
    ) = view.wrapDelegate.setNodeInfoListener(extension)

    // wraps the view's current delegate and installs the wrapper on the view
    private val View.wrapDelegate: AccessibilityDelegateWrapper
        get() = AccessibilityDelegateWrapper(ViewCompat.getAccessibilityDelegate(this)).also {
            // The getter has a side effect: every read builds and installs a fresh wrapper.
            ViewCompat.setAccessibilityDelegate(this, it)
        }

    // decodes an obfuscated string two chars at a time
    private fun decryptString(encrypted: CharArray, length: Int): String {
        // Each pass copies chars i and i+1 into pair, lets CharPairCipher.decrypt rewrite them
        // with the four keys, and copies them back. The input size must therefore be even, and the
        // result is cut to length chars.
        val result = CharArray(encrypted.size)
        val pair = CharArray(2)
        var i = 0
        while (i < encrypted.size) {
            pair[0] = encrypted[i]
            pair[1] = encrypted[i + 1]
            CharPairCipher.decrypt(pair, KEY_0, KEY_1, KEY_2, KEY_3)
            result[i] = pair[0]
            result[i + 1] = pair[1]
            i += 2
        }
        return String(result, 0, length)
    }
}
