/*
 * Extension helpers change how views are described to accessibility services: they mark text as a
 * heading, label click and long-click actions, present a view as a button, send or request focus,
 * and clear an activity title. getAccessibilityState asks the system AccessibilityManager whether
 * accessibility and touch exploration are on and returns a label. The service name and most labels
 * are built by the private decode helper from encodedChars and key. The helpers that set a
 * delegate replace whatever delegate the view had, so on one view only the last of them takes
 * effect.
 */
@file:JvmName("AccessibilityUtilKt")

package itau.com.avimessenger.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

private val key = 6403353660903648349L
private val encodedChars = charArrayOf()

/**
 * Returns the literal "Talkback" when touch exploration is on. Otherwise it returns a decoded,
 * interned string whose token, length and offset are computed at runtime from platform calls.
 */
private fun getAccessibilityEnabled(exploreByTouch: Boolean) = if (exploreByTouch) "Talkback"
else decode((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 5 - TextUtils.lastIndexOf("", '0', 0, 0),
        8 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()

/**
 * On API 28 and later the platform heading flag is set directly. Older versions get a compat
 * delegate that sets isHeading on every node info it builds, which replaces any delegate already
 * on the view.
 */
fun TextView.toAccessibilityHeaderType(value: Boolean = true) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        isAccessibilityHeading = value
    else
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.apply {
                    isHeading = value
                }
            }
        })
}

// XOR-decodes realLength chars of encodedChars starting at expectedLength
private fun decode(token: Char, realLength: Int, expectedLength: Int): String {
    // Output char i is encodedChars[expectedLength + i] XORed with i * key and with the token's
    // code, then cut to 16 bits by toInt().toChar(). For i = 0 the key term is zero, so the first
    // char is only the source char XORed with the token.
    return String(CharArray(realLength) {
        (encodedChars[expectedLength + it].code.toLong() xor (it * key) xor token.code.toLong()).toInt().toChar()
    })
}

/**
 * This only emits the two events. Unlike focusPerformAccessibilityAction, it does not ask the view
 * to take accessibility focus.
 */
fun View.focusAccessibility() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
}

fun View.focusPerformAccessibilityAction() {
    // The null argument means the focus action is performed without extra action arguments.
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

fun View.setOnAccessibilityChangeTypeToButton() {
    // This uses the platform delegate directly rather than ViewCompat, so it also replaces any
    // delegate set by the other helpers here.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Reporting the Button class name makes services announce the view as a button,
            // whatever its real type.
            info.className = android.widget.Button::class.java.name
        }
    }
}

fun removeActivityTitleForAccessibility(activity: Activity) {
    // An empty title leaves no activity title text for accessibility services to read out.
    activity.title = ""
}

fun View.accessibilityMessageClick(message: String) {
    // the decoded string is not used here
    decode((1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            8 - SystemClock.elapsedRealtime().compareTo(0L), View.resolveSizeAndState(0, 0, 0)).intern()

    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // Reusing the standard click id with a custom label changes only the spoken
            // description of the action, not which action it is.
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, message))
        }
    })
}

fun View.accessibilityMessageLongClick(message: String) {
    // the decoded string is not used here
    decode(View.MeasureSpec.getSize(0).toChar(), 7 - KeyEvent.keyCodeFromString(""),
            Process.getElapsedCpuTime().compareTo(0L) - 1).intern()

    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Like the click variant, this keeps the standard long-click id and replaces only its
            // spoken label with message.
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_LONG_CLICK, message))
        }
    })
}

/**
 * The decoded name is passed to getSystemService, and the result is cast to AccessibilityManager.
 * The cast throws if that name does not give an AccessibilityManager.
 */
fun getAccessibilityState(activity: Activity): String = (activity.getSystemService(decode(
        (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(), Color.argb(0, 0, 0, 0) + 13,
        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 12).intern()) as AccessibilityManager).run {
    val enabled = isEnabled
    val touchExplorationEnabled = isTouchExplorationEnabled
    // When accessibility is enabled, the touch-exploration flag picks the label. When it is
    // disabled, another decoded string is returned instead.
    if (enabled)
        getAccessibilityEnabled(touchExplorationEnabled)
    else decode(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
            9 - Color.alpha(0), ExpandableListView.getPackedPositionChild(0L) + 27).intern()
}
