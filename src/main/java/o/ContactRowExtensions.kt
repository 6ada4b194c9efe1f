package o

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat

// The payees list row's view helpers (o.ContactViewHolder), declared nowhere else in the tree.

// Lets the system decide whether the view is read by accessibility services.
fun View.setAutoAccessibility() {
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
}

// Drops the on/off state that a toggle announces, so only the content description is read.
fun View.removeToggleAccessibility() {
    ViewCompat.setStateDescription(this, null)
}

// Reads the string as HTML.
fun String.parseHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
