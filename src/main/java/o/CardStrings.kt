/*
 * Adds accessibility delegates so screen readers announce views as buttons or headings, and builds
 * a spoken label for a card list item with its list position. Other helpers send a focus event at
 * once or after a delay. Each setup function installs a new delegate, replacing any earlier one,
 * so only the last one applied to a view takes effect.
 */
@file:JvmName("CardStrings")

package o

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.AccessibilityDelegateCompat
import android.view.accessibility.AccessibilityEvent

fun describeButton(view: View) {
    // Reporting Button's class name makes screen readers announce the view as a button.
    setLabel(view, Button::class.java.name)
}

private fun setLabel(view: View, data: String) {
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            info.GradientDnsDTO(true)
            info.setClassName(data)
        }
    })
}

/**
 * The position is zero-based but spoken one-based: position 0 in a list of 3 passes "1" and "3".
 * Both text views are read when node info is built, so the label follows their current text.
 */
fun describeCardItem(itemView: View, position: Int, listSize: Int, context: Context) {
    ViewCompat.setAccessibilityDelegate(itemView, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(view: View?, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            info.setClassName("android.widget.Button")
            // Reads the card name, its last numbers and holder, then its place in the list
            info.CardSelected(trackView.CardSelected(itemView.findViewById<TextView>(CardListActivity.GradientDnsDTO.card_type_name).text.toString() + "" + itemView.findViewById<TextView>(CardListActivity.GradientDnsDTO.text_card_last_numbers_and_holder_name).text.toString() + "") + " " + context.getString(CardListActivity.string.speech_item_list_position, "cartão", "${position + 1}", listSize.toString()))
        }
    })
}

/**
 * Sends the event at once, unlike focusDelayed.
 */
fun sendEvents(view: View) {
    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

fun setupFocus(view: View) {
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            // Marking the node as a heading lets heading navigation stop on this view.
            info.setHeading(true)
        }
    })
}

fun focusDelayed(viewToFocus: View, delay: Int) {
    // The delay is in milliseconds.
    viewToFocus.postDelayed(`MediaBrowserCompat$CustomActionResultReceiver`(viewToFocus), delay.toLong())
}
