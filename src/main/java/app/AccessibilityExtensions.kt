/*
 * Extension functions that change how views appear to accessibility services. Delayed focus and
 * announcements are posted to the view's message queue as runnables, while role, text and heading
 * changes are applied by installing an accessibility delegate. Each function that installs a
 * delegate replaces the view's current one, so calling two of them on the same view keeps only the
 * last. Every function also advances the shared file-level counters.
 */
package app

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import o.AccessibilityAnnouncer
import support.FocusRunnable

// Counters updated on every call; their parity decides the branches taken below.
private var flowIndex = 0
private var flowCounter = 1

/**
 * The delay is in milliseconds, widened to Long for postDelayed, and FocusRunnable runs on the
 * view's UI thread once it elapses.
 */
fun View.setAccessibilityFocusWithDelay(delayTime: Int) {
    postDelayed(FocusRunnable(this), delayTime.toLong())
    val i5 = flowCounter + 21
    flowIndex = i5 % 128
}

/**
 * Kotlin picks this overload by static type, so it runs when the receiver is declared as a
 * ViewGroup rather than a plain View.
 */
fun ViewGroup.setAccessibilityFocusWithDelay(delayTime: Int) {
    postDelayed(FocusRunnable(this), delayTime.toLong())
    val i5 = flowCounter + 123
    flowIndex = i5 % 128
}

/**
 * Worked example: with flowIndex 0, i6 is 119, which is odd, so TYPE_VIEW_FOCUSED is sent and
 * flowCounter becomes 119.
 */
fun View.setAccessibilityFocus() {
    val i6 = flowIndex + 119
    flowCounter = i6 % 128
    if (i6 % 2 != 0) {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        return
    }
    sendAccessibilityEvent(106)
}

fun ViewGroup.setAccessibilityFocus() {
    val i5 = flowCounter + 59
    flowIndex = i5 % 128
    // The plain focus event is sent before the accessibility-focus event, so listeners see them in
    // that order.
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    val i6 = flowCounter + 109
    flowIndex = i6 % 128
    if (i6 % 2 != 0) {
        throw NullPointerException()
    }
}

fun View.announceForAccessibilityWithDelay(delayTime: Int, msg: String) {
    // The message is captured when this is called, so later changes to the caller's data do not
    // change what is announced.
    postDelayed(AccessibilityAnnouncer(this, msg), delayTime.toLong())
    val i5 = flowCounter + 91
    flowIndex = i5 % 128
}

fun View.setAccessibilityButtonType() {
    setAccessibilityDelegate(object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Reporting the Button class makes services describe the view as a button without
            // changing how it behaves.
            info.className = "android.widget.Button"
        }
    })
    val i5 = flowIndex + 19
    flowCounter = i5 % 128
    if (i5 % 2 == 0) {
        throw NullPointerException()
    }
}

fun View.setOnAccessibilityFocusListener(function: (View) -> Unit) {
    setAccessibilityDelegate(object : View.AccessibilityDelegate() {
        // These counters belong to each installed delegate and start fresh at 0 and 1, apart from
        // the file-level ones.
        private var delegateIndex = 0
        private var delegateCounter = 1

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            val i5 = delegateCounter + 21
            delegateIndex = i5 % 128
            if (event.eventType == 32768) {
                val i7 = delegateIndex + 59
                delegateCounter = i7 % 128
                // The callback receives the host view and runs before super fills in the event.
                function(host)
            }
            super.onPopulateAccessibilityEvent(host, event)
        }
    })
    val i5 = flowIndex + 57
    flowCounter = i5 % 128
    if (i5 % 2 != 0) {
        return
    }
    throw ArithmeticException("/ by zero")
}

fun EditText.setOnAccessibilityAnnounceText(announceText: String) {
    setAccessibilityDelegate(object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (info != null) {
                // This replaces the node text that services read with announceText, whatever the
                // field currently holds; a null info is skipped.
                info.text = announceText
            }
        }
    })
    val i5 = flowCounter + 117
    flowIndex = i5 % 128
}

/**
 * Role and focus handling share one delegate because two separate calls would replace each other's
 * delegate.
 */
fun View.setOnAccessibilityFocusListenerAndChangeTypeToButton(function: (View) -> Unit) {
    setAccessibilityDelegate(object : View.AccessibilityDelegate() {
        private var delegateCounter = 1
        private var delegateIndex = 0

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            val i5 = delegateCounter + 39
            delegateIndex = i5 % 128
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.Button"
            val i7 = delegateCounter + 29
            delegateIndex = i7 % 128
        }

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            val i5 = delegateCounter + 87
            delegateIndex = i5 % 128
            // Other event types go straight to super; type 32768 runs the callback first, so super
            // runs exactly once on either path.
            if (event.eventType != 32768) {
                super.onPopulateAccessibilityEvent(host, event)
                return
            }
            function(host)
            val i6 = delegateCounter + 73
            delegateIndex = i6 % 128
            super.onPopulateAccessibilityEvent(host, event)
        }
    })
    val i5 = flowIndex + 77
    flowCounter = i5 % 128
    if (i5 % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
}

fun View.setAccessibilityHeaderType(isHeading: Boolean) {
    // Worked example: with flowIndex 0, i6 is 35, which is odd, so the SDK 28 check is used; on 28
    // or later the labeled return skips the compat delegate.
    val i6 = flowIndex + 35
    flowCounter = i6 % 128
    run headerType@{
        if (i6 % 2 == 0) {
            if (Build.VERSION.SDK_INT >= 105) {
                setAccessibilityHeading(isHeading)
                return@headerType
            }
        } else {
            if (Build.VERSION.SDK_INT >= 28) {
                setAccessibilityHeading(isHeading)
                return@headerType
            }
        }
        // Older platforms mark the node as a heading through the compat delegate.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            // This runs each time the node is built, so the node reports the isHeading value
            // captured when the delegate was installed.
            override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, info)
                if (info != null) {
                    info.setHeading(isHeading)
                }
            }
        })
    }
    val i7 = flowCounter + 9
    flowIndex = i7 % 128
    if (i7 % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
}
